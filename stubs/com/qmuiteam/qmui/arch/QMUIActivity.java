// Stand-in for QMUI arch's com.qmuiteam.qmui.arch.QMUIActivity (the com.qmuiteam:arch artifact is
// not served). A small replacement written from the app's callers: the app's BaseActivity extends
// it and overrides onCreate, onResume, onDestroy, finish and attachBaseContext, so it is a plain
// AppCompatActivity.
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {
}
