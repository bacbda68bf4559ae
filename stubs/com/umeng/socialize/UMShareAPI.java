// Stand-in for Umeng's UMShareAPI, which no registry here serves (intent shares leave no result to route).
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) { return INSTANCE; }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {}
}
