/*
 * Runs one GET per call on a new thread. It joins a base URL with a method name, adds the params
 * as a query string, parses the UTF-8 reply into a CommodityList and sends it through the given
 * handler as a message.
 */
package com.evberex.dmhw.network;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.evberex.dmhw.bean.CommodityList;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.Map;

public class HttpManager {
    /**
     * Each call returns a new instance, and there is no shared state.
     */
    public static HttpManager getInstance() {
        return new HttpManager();
    }

    public void request(Handler handler, Map<String, String> params, String method, String url) {
        new Thread(() -> {
            Message msg = handler.obtainMessage();
            try {
                Uri.Builder uri = Uri.parse(url + method).buildUpon();
                params.forEach(uri::appendQueryParameter);
                msg.obj = new Gson().fromJson(new InputStreamReader(new URL(uri.toString()).openStream(), "UTF-8"), CommodityList.class);
                // what is set only after parsing succeeds; on any exception the message is still
                // sent, with what left at 0 and obj null.
                msg.what = MessageCodes.FOOTPRINT;
            } catch (Exception ignored) {
            }
            handler.sendMessage(msg);
        }).start();
    }
}
