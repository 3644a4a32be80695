/*
 * Receives OpenSDK callbacks through IWXAPIEventHandler and forwards them to a handler object
 * looked up in onCreate. Requests are ignored; responses, new intents and finish calls each pass
 * to the handler, and the options panel is never shown.
 */
package com.pririnia.driver.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import unnamed.in0;
import unnamed.kk0;
import unnamed.kn0;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
  public kn0 handler;

  public void onReq(BaseReq req) {
  }

  public void finish() {
    handler.finish(this);
    super.finish();
  }

  public boolean onCreatePanelMenu(int featureId, Menu menu) {
    return false;
  }

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The handler must be assigned here first, because onResp, onNewIntent and finish all call it.
    handler = ((in0)kk0.c(in0.class)).b();
    handler.d(savedInstanceState, this, this);
  }


  public void onResp(final BaseResp resp) {
    handler.b(resp, this);
  }

  @Override public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    handler.a(intent, this, this);
  }
}
