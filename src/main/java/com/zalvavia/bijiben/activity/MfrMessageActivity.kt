/*
 * Declares MfrMessageActivity as an empty class with no members or behavior.
 */
package com.zalvavia.bijiben.activity

class MfrMessageActivity {
}
