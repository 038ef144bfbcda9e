/*
 * Gives screens shared setup: it loads the saved user from private preferences, sends every
 * handler message to a subclass hook, and offers a loading dialog and paging defaults.
 */
package com.evberex.dmhw.defined;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.evberex.dmhw.bean.User;
import com.google.gson.Gson;

import java.util.Map;

public abstract class BaseActivity extends Activity {
    protected int pageIndex = 1;
    protected int pageSize = 10;
    protected Map<String, String> params;
    protected User user;
    /**
     * The handler is built on the main thread, so messages posted from worker threads run
     * handleMessage there; returning true marks each message handled.
     */
    protected Handler handler = new Handler(msg -> {
        handleMessage(msg);
        return true;
    });
    private ProgressDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If nothing is stored, getString gives null and Gson returns null for null input, so user
        // may be null.
        user = new Gson().fromJson(getSharedPreferences("user", MODE_PRIVATE).getString("user", null), User.class);
    }

    public abstract void onPrimaryMessage(Message msg);

    public abstract void onSecondaryMessage(Message msg);

    public abstract void handleMessage(Message msg);

    protected void showLoading() {
        loading = ProgressDialog.show(this, null, null);
    }

    /**
     * Call only after showLoading, because loading stays null until the dialog is first shown.
     */
    protected void hideLoading() {
        loading.dismiss();
    }

    protected void goBack() {
        finish();
    }
}
