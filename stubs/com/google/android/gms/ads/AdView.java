// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): the banner is a plain view,
// shown as the strip that its layout gives it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // No ad is fetched: the strip stays as it is.
    }
}
