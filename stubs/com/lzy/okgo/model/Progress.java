// Stand-in for OkGo's Progress, which no registry here serves (totalSize -1 = unknown).
package com.lzy.okgo.model;

public class Progress {
    public long totalSize = -1;
    public long currentSize;
}
