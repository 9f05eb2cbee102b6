/*
 * Picks a full-screen ad unit from the current minute, then loads and shows that ad, with a
 * StartApp ad as the fallback when loads keep failing. Everything runs from one showAd call: the
 * unit is chosen, a fresh ad object is loaded, and the listener decides what happens next. The
 * state shared across calls is Launcher.startAppCounter, which counts failed loads and is reset to
 * zero whenever either kind of ad is shown.
 */
package launcher;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.sellenor.turbo.launcher.Launcher;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.Calendar;

public class AdsLogic {
    private InterstitialAd mInterstitialAd;

    public void showAd(final Context context) {
        String adUnit = "";
        String adID_one = "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_1";
        String adID_two = "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_2";
        String adID_three = "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_3";
        String adID_four = "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_4";
        String adID_five = "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_5";
        String adID_six = "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_6";
        String adID_seven = "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_7";
        String adID_eight = "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_8";
        String adID_nine = "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_9";

        Calendar calendar = Calendar.getInstance();

        // Calendar.MINUTE ranges from 0 to 59, so exactly one branch below always matches and
        // adUnit never stays empty.
        int currentMinute = calendar.get(Calendar.MINUTE);

        // The ad unit rotates with the minute of the hour
        if (currentMinute >= 0 && currentMinute <= 6) {
            adUnit = adID_one;
        } else if (currentMinute > 6 && currentMinute <= 12) {
            adUnit = adID_two;
        } else if (currentMinute > 12 && currentMinute <= 18) {
            adUnit = adID_three;
        } else if (currentMinute > 18 && currentMinute <= 24) {
            adUnit = adID_four;
        } else if (currentMinute > 24 && currentMinute <= 30) {
            adUnit = adID_five;
        } else if (currentMinute > 30 && currentMinute <= 36) {
            adUnit = adID_six;
        } else if (currentMinute > 36 && currentMinute <= 42) {
            adUnit = adID_seven;
        } else if (currentMinute > 42 && currentMinute <= 50) {
            // The bands are uneven: 0 to 6 spans seven minutes, 43 to 50 spans eight and 51 to 59
            // spans nine. For example, minute 45 picks the eighth unit.
            adUnit = adID_eight;
        } else if (currentMinute > 50) {
            adUnit = adID_nine;
        }

        // Each call builds a new ad object, as its unit can be set only once.
        mInterstitialAd = new InterstitialAd(context);

        mInterstitialAd.setAdUnitId(adUnit);
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Shows the ad only if loading really finished, then clears the shared failure
                // counter so the fallback count starts again.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    Launcher.startAppCounter = 0;
                }
                super.onAdLoaded();

            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // Fall back to StartApp after repeated load failures
                if (Launcher.startAppCounter >= 3) {
                    // From zero, three failed loads raise the counter to 1, 2 and 3, so the fourth
                    // failure in a row lands here. It shows the StartApp ad with the same context
                    // and resets the counter.
                    StartAppAd.showAd(context);
                    Launcher.startAppCounter = 0;
                } else {
                    Launcher.startAppCounter++;
                }
            }
        });

    }
}
