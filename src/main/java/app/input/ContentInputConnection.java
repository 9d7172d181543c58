/*
 * Wraps an InputConnection so that content committed by an input method is repackaged as a
 * ClipData with link URI and extras, then passed to I_2.g with the delegate's t field as target.
 * The wrapped connection's own commitContent runs only as a fallback.
 */
package app.input;

import D2.s_2;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import l4.g;

import m.u_2;

import viewparent.I_2;
import viewparent.c_2;
import viewparent.d_2;

public final class ContentInputConnection extends InputConnectionWrapper {
  public final s_2 delegate;

  public ContentInputConnection(InputConnection connection, s_2 delegate) {
    super(connection, false);
    this.delegate = delegate;
  }

  @Override
  public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
    ConsentFormHelper wrappedInfo;
    if (inputContentInfo == null) {
      wrappedInfo = null;
    } else {
      wrappedInfo = new ConsentFormHelper(new g(inputContentInfo, 29), 0);
    }

    u_2 target = (u_2) delegate.t;
    Bundle opts = bundle;
    // Bit 1 asks for a read grant, so permission is requested before the URI is used; if that
    // throws, the commit is logged and handed to the wrapped connection unchanged.
    if ((flags & 1) != 0) {
      try {
        ((InputContentInfo) ((g) wrappedInfo.value).t_3).requestPermission();
      } catch (Exception e) {
        Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
        return super.commitContent(inputContentInfo, flags, bundle);
      }
      // The caller's bundle is copied, not mutated, before the content info is added under the
      // androidx extra key.
      if (bundle == null) {
        opts = new Bundle();
      } else {
        opts = new Bundle(bundle);
      }
      opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (InputContentInfo) ((g) wrappedInfo.value).t_3);
    }

    c_2 builder;
    InputContentInfo infoObj = (InputContentInfo) ((g) wrappedInfo.value).t_3;
    ClipData clipData = new ClipData(infoObj.getDescription(), new ClipData.Item(infoObj.getContentUri()));

    // From API 31 the g builder is used; older releases fill a d_2 directly, both with the same
    // clip and source value 2.
    if (Build.VERSION.SDK_INT >= 31) {
        builder = new g(clipData, 2);
    }else{
        builder = new d_2();
        ((d_2)builder).t = clipData;
        ((d_2)builder).u = 2;
    }

    builder.o(infoObj.getLinkUri());
    builder.setExtras(opts);

    // A null result returns true; anything else falls back to super.
    if (I_2.g(target, builder.build()) == null) {
      return true;
    }
    return super.commitContent(inputContentInfo, flags, bundle);
  }
}
