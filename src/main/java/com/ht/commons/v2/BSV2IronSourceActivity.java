/*
 * Serves as a base activity that runs IronSource interstitial, rewarded video and banner ads and
 * listens for premium purchase broadcasts. onCreate registers the purchase receiver, sets the
 * rewarded video listener, initializes the SDK with the build config app key and posts a LoadTask.
 * onResume reloads ads when the PREF_NEED_LOAD_AD_INTERSTITIAL flag allows it, and rebuilds a
 * destroyed banner through initBannerView, which may wait for a layout pass before loadBanner
 * creates the banner view. The banner is destroyed on finish, on back press, on destroy and before
 * another activity is started.
 */
package com.ht.commons.v2;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.integration.IntegrationHelper;

import listeners.BannerListener;
import listeners.PurchaseReceiver;

import helpers.AdHelper;

import app.billing.ConfigStore;
import app.billing.InterstitialState;
import app.billing.PreferenceStore;

import ads.LoadTask;
import ads.RewardedVideoListener;

import viewtree.LayoutListener;

import app.config.FieldReader;

public class BSV2IronSourceActivity extends AppCompatActivity implements View.OnClickListener {

	public final PurchaseReceiver purchaseReceiver;
	public final AdHelper adHelper;
	public final RewardedVideoListener rewardedVideoListener;
	/**
	 * Created by loadBanner and destroyed whenever the activity leaves the screen. onResume
	 * rebuilds it only when it exists and reports itself destroyed.
	 */
	public IronSourceBannerLayout bannerLayout;
	/**
	 * Zero means the height is unknown, and initBannerView then waits for layout. loadBanner
	 * matches a nonzero value against the IronSource banner heights.
	 */
	public int bannerHeight = 0;
	public FrameLayout bannerContainer;

	public BSV2IronSourceActivity() {
		purchaseReceiver = new PurchaseReceiver(this, 10);
		adHelper = new AdHelper(this);
		rewardedVideoListener = new RewardedVideoListener(this);
	}

	@Override
	public final void finish() {
		if (bannerLayout != null) {
			IronSource.destroyBanner(bannerLayout);
		}
		super.finish();
	}

	@Override
	public final Resources getResources() {
		// A fresh Configuration pins font scale to 1 and, on Android N and later, density to the
		// stable device density, so layouts ignore the user's font size and display size settings.
		Configuration configuration = new Configuration();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			configuration.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE;
		}
		configuration.fontScale = 1.0f;
		// On N_MR1 and later, each call builds a new configuration context. Older versions update
		// the activity's own resources in place.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
			return createConfigurationContext(configuration).getResources();
		} else {
			Resources resources = super.getResources();
			resources.updateConfiguration(configuration, resources.getDisplayMetrics());
			return resources;
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if (bannerLayout != null) {
			IronSource.destroyBanner(bannerLayout);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		IntentFilter filter = new IntentFilter("app_premium_bought");
		filter.addAction("app_premium_restore");
		// TIRAMISU added the export flag for runtime receivers, and RECEIVER_NOT_EXPORTED keeps
		// broadcasts from other apps out.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(purchaseReceiver, filter, RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(purchaseReceiver, filter);
		}
		IronSource.setLevelPlayRewardedVideoManualListener(rewardedVideoListener);
		String appKey = (String) FieldReader.getBuildConfigValue(this, "IRONSOURCE_APP_KEY");
		IronSource.init(this, appKey, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER, IronSource.AD_UNIT.REWARDED_VIDEO);
		new Handler().post(new LoadTask(this, 1));
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Undoes the registration made in onCreate.
		unregisterReceiver(purchaseReceiver);
		if (bannerLayout != null) {
			IronSource.destroyBanner(bannerLayout);
		}
	}

	@Override
	public final void onPause() {
		super.onPause();
		IronSource.onPause(this);
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public void onResume() {
		super.onResume();
		IronSource.onResume(this);
		if (bannerLayout != null) {
			if (bannerLayout.isDestroyed()) {
				this.initBannerView();
			}
		}
		SharedPreferences prefs = PreferenceStore.getInstance().preferences;
		// A missing preference store or a true flag loads ads. A false flag skips loading for this
		// one resume and resets the flag to true, so the next resume loads again.
		if (prefs == null || prefs.getBoolean("PREF_NEED_LOAD_AD_INTERSTITIAL", true)) {
			InterstitialState s = InterstitialState.getInstance();
			boolean debug = (boolean) FieldReader.getBuildConfigValue(this, "DEBUG");
			// InterstitialState is a shared instance, so it is pointed at this activity and its
			// debug setting before load is called.
			s.activity = this;
			s.debug = debug;
			if (debug) {
				IronSource.setAdaptersDebug(true);
			}
			s.load();
			if (!IronSource.isInterstitialReady()) {
				IronSource.loadInterstitial();
			}
			if (!IronSource.isRewardedVideoAvailable()) {
				IronSource.loadRewardedVideo();
			}
		} else {
			PreferenceStore.getInstance().putBoolean("PREF_NEED_LOAD_AD_INTERSTITIAL", true);
		}
	}

	@Override
	public final void startActivity(Intent intent) {
		if (bannerLayout != null) {
			IronSource.destroyBanner(bannerLayout);
		}
		super.startActivity(intent);
	}

	public final void initBannerView() {
		// The container is found by resource name, so a layout without a view named adView gets no
		// banner and the method returns early.
		int adviewId = getResources().getIdentifier("adView", "id", getPackageName());
		if (adviewId == 0) {
			return;
		}
		bannerContainer = findViewById(adviewId);
		if (bannerContainer == null) {
			return;
		}
		// Until the banner's height is known, waits for the layout to finish.
		if (bannerHeight == 0) {
			bannerContainer.setVisibility(View.INVISIBLE);
			// INVISIBLE still keeps the container in layout and holding its space while the
			// listener, which receives this activity, waits for the layout pass.
			bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));
		} else {
			// With the height already known, the container is set to GONE and the banner is
			// created right away.
			bannerContainer.setVisibility(View.GONE);
			loadBanner();
		}
		if ((boolean) FieldReader.getBuildConfigValue(this, "DEBUG")) {
			IntegrationHelper.validateIntegration(this);
		}

	}

	public final void loadBanner() {
		// Loads a Banner
		ISBannerSize size = ISBannerSize.BANNER;
		// bannerHeight is compared with banner heights. A LARGE or RECTANGLE height selects that
		// size; any other value falls back to BANNER.
		if (bannerHeight == ISBannerSize.LARGE.getHeight()) {
			size = ISBannerSize.LARGE;
		}
		if (bannerHeight == ISBannerSize.RECTANGLE.getHeight()) {
			size = ISBannerSize.RECTANGLE;
		}
		// Each call creates a new banner. removeAllViews clears any earlier banner view from the
		// container before the new one is added at index 0.
		bannerLayout = IronSource.createBanner(this, size);
		FrameLayout.LayoutParams layoutParams =
				new FrameLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
		bannerContainer.removeAllViews();
		bannerContainer.addView(bannerLayout, 0, layoutParams);
		bannerLayout.setLevelPlayBannerListener(new BannerListener(this));
		// Delay from the remote config before the banner task runs
		int delayTime = ConfigStore.getInstance().readInt(new String[]{"Data", "BannerShowDelay"}, 0);
		// BannerShowDelay is passed to postDelayed as milliseconds. The default of 0 still posts
		// the task to run on a later pass of the message loop.
		new Handler().postDelayed(new LoadTask(this, 0), delayTime);
	}
}
