/*
 * Wraps a third-party ad SDK behind a single process-wide instance that Unity reaches through its
 * bridge class. init must run first: it stores the activity and banner container, initializes the
 * ad tool and, on Android 6.0 and later, requests runtime permissions. Only after that does it
 * initialize the video SDK and set initSuccess, which gates every load. Banner, interstitial and
 * rewarded ads follow one pattern: a load with isInit true caches the ad in a map keyed by id, and
 * a show plays and removes the cached ad or loads one with isInit false to show on arrival.
 * Results go back to Unity as messages that name a game object, a method and an argument string.
 */
package com.tortaza.wd;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.mosads.adslib.MosAdsListener;
import com.mosads.adslib.MosAdsTool;
import com.mosads.adslib.MosBannerAD;
import com.mosads.adslib.MosBannerADListener;
import com.mosads.adslib.MosError;
import com.mosads.adslib.MosInterAdListener;
import com.mosads.adslib.MosInterstitialAD;
import com.mosads.adslib.MosRewardVideoAD;
import com.mosads.adslib.MosRewardVideoListener;
import com.mosads.adslib.MosVideoParam;
import com.jalravio.video.MosVideoSDK;
import com.qq.e.comm.util.AdError;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class AdManager {
	public static String TAG = "YixinAds";
	/**
	 * Created eagerly when the class loads, so getInstance never returns null and all state lives
	 * in this one object.
	 */
	private static AdManager mInstance = new AdManager();
	private ViewGroup bannerContainer;
	private Activity activity;
	/**
	 * Set when the SDK reports a completed reward view and cleared once onADClose pays it out; one
	 * flag is shared by every reward id.
	 */
	private boolean rewarded = false;
	
	/**
	 * Unity target of the reward being shown, read on close. Each show overwrites it, so the
	 * payout goes to the most recent request.
	 */
	private String rewardClassName,rewardMethodName,rewardCallbackArgs;
	/**
	 * Unity target notified when the last shown interstitial is clicked; it is set just before
	 * each show.
	 */
	private String interstialClassName,interstialMethodName,interstialCallbackArgs;
	/**
	 * Stays false until the video SDK is initialized. Until then every load returns without doing
	 * anything, and so does a show that falls through to a load.
	 */
	private boolean initSuccess;
	//banner广告
	private HashMap<String, MosBannerAD> bannerMap = new HashMap<String, MosBannerAD>();
	//插屏广告
	private HashMap<String, MosInterstitialAD> interstialMap = new HashMap<String, MosInterstitialAD>();
	//激励视频
	private HashMap<String, MosRewardVideoAD> rewardMap = new HashMap<String, MosRewardVideoAD>();
	//预加载中就被要求显示的激励视频
	private HashSet<String> rewardShowOnLoad = new HashSet<String>();
	
	//单例模式暴露外部
	public static AdManager getInstance() {
		return mInstance;
	}
	
	private AdManager() {
	}
	
	/**
	 * Must be called before any other method, since every path dereferences activity. All banners
	 * go into the one container, which is shown or hidden as a whole. A failed init is only logged
	 * and leaves initSuccess false.
	 */
	public void init(Activity activity, ViewGroup bannerContainer) {
		this.activity = activity;
		this.bannerContainer = bannerContainer;
		Log.d(TAG,"MosAdsTool init call");
		MosAdsTool.init(activity,new MosAdsListener(){
            @Override
            public void onFail(MosError err) {
                Log.d(TAG, "MosAdsTool init onFail code:" + err.getErrorCode() + err.getErrorMsg() );
            }

            @Override
            public void onSuccess() {
            	Log.d(TAG, "MosAdsTool onSuccess:");
                // Below API 23, permissions are granted at install time, so the video SDK is
                // initialized at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkAndRequestPermission(activity);
                } else {
                    adsShow(activity);
                }
            }

        });
	}
	
	/**
	 * Shows no ad; it initializes the video SDK with the application context and marks the manager
	 * ready.
	 */
	private  void adsShow(Activity mCurAct) {
		Log.d(TAG, "MosAdsTool adsShow:");
		MosVideoSDK.init(MosVideoParam.getVideoParam(), mCurAct.getApplication(), true);
		initSuccess = true;
    }
	
	private void permissionSuccess(Activity activity) {
		Log.d(TAG, "MosAdsTool permissionSuccess:");
        adsShow(activity);
    }
	/**
	 * A denial is only logged, so initSuccess stays false and every later load is skipped.
	 */
	private void permissionFail(Activity activity) {
		Log.d(TAG, "MosAdsTool permissionFail:");
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermission(Activity activity) {
        List<String> lackedPermission = new ArrayList<String>();
        if (!(activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (!(activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!(activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (lackedPermission.size() == 0) {
            permissionSuccess(activity);
        } else {
            // 有权限没有通过，需要申请
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            activity.requestPermissions(requestPermissions,1024);
        }
    }
    /**
     * Returns true unless some entry is denied; an empty array counts as all granted.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        boolean result=true;
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                result=false;
                break;
            }
        }
        return result;
    }
    /**
     * 接受权限回调
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (hasAllPermissionsGranted(grantResults)){
            permissionSuccess(this.activity);
        }else{
            permissionFail(this.activity);
        }
    }
	
	//加载横幅广告
	public void loadBanner(final boolean isInit, final String unityClassName, final String unityMethodName, final String bannerId, final String callbackArgs) {
		if(initSuccess) {
			activity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					MosBannerAD mBannerAD = new MosBannerAD(AdManager.this.activity, bannerContainer, new MosBannerADListener() {
						@Override
						public void onADReceiv() {
							Log.d(AdManager.TAG, "ONBannerReceive");
						}
						
						@Override
						public void onNoAD(AdError error) {
							Log.d(AdManager.TAG, String.format("Banner onNoAD，eCode = %d, eMsg = %s", error.getErrorCode(), error.getErrorMsg()));
							unityLoadAdFailCallback(1, unityClassName, unityMethodName, callbackArgs);
							cocosLoadAdFailCallback(1, unityClassName, unityMethodName, callbackArgs);
						}
					});
					
					if(!isInit) {
						mBannerAD.show();
						bannerContainer.setVisibility(View.VISIBLE);
					}else {
						// A second load with the same id replaces the banner stored earlier.
						bannerMap.put(bannerId, mBannerAD);
					}
				}
			});
		}
	}
		
	//显示横幅广告
	public void showBanner(final String unityClassName, final String unityMethodName, final String bannerId, final String callbackArgs) {
		// The null check runs on the calling thread, while the show runs later on the UI thread.
		if(bannerMap.get(bannerId) != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					bannerMap.get(bannerId).show();
					bannerContainer.setVisibility(View.VISIBLE);
					// Because the banner is removed after it is shown, the next showBanner for
					// this id builds a new one through loadBanner.
					bannerMap.remove(bannerId);
				}
			});
		}else {
			loadBanner(false, unityClassName, unityMethodName, bannerId, callbackArgs);
		}
	}
	
	/**
	 * Hides the whole container whatever bannerId is, so every visible banner disappears; stored
	 * banners stay in the map.
	 */
	public void hideBanner(String bannerId) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				bannerContainer.setVisibility(View.GONE);
			}
		});
	}
	
	//加载插屏广告
	public void loadInterstial(final boolean isInit, final String unityClassName, final String unityMethodName, final String interstialId, final String callbackArgs) {
		if(initSuccess) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					MosInterstitialAD iad = new MosInterstitialAD(AdManager.this.activity, new MosInterAdListener() {
						@Override
						public void onADShow() {
							Log.d(TAG, " onADShow  !!");
						}
						
						@Override
						public void onADError(AdError paramAdError) {
							Log.d(TAG, "error onADError paramAdError errcode:" + paramAdError.getErrorCode() + ",errmsg:" + paramAdError.getErrorMsg());
							unityLoadAdFailCallback(2, unityClassName, unityMethodName, callbackArgs);
							cocosLoadAdFailCallback(2, unityClassName, unityMethodName, callbackArgs);
						}
						
						@Override
						public void onADClose() {
							Log.d(TAG, "InterActivity" + " MosInterstitialAD showAD onADClose !!");
							interstialMap.remove(interstialId);
							loadInterstial(true, unityClassName, unityMethodName, interstialId, callbackArgs);
						}
						
						@Override
						public void onADClick() {
							Log.d(TAG, "InterActivity" + " MosInterstitialAD showAD onADClick !!");
							// Uses the fields set by the last show rather than this load's
							// arguments, so a click is reported to whichever request most recently
							// showed an ad.
							unityCallback(interstialClassName, interstialMethodName, interstialCallbackArgs);
						}
					});
					
					// The Unity target is recorded before show so that a click on this ad reports
					// to the caller of this show.
					if(!isInit) {
						interstialClassName = unityClassName;
						interstialMethodName = unityMethodName;
						interstialCallbackArgs = callbackArgs;
						iad.show();
						
					}else {
						interstialMap.put(interstialId, iad);
					}
				}
			});
		}		
	}
	
	//显示插屏广告
	public void showInterstial(final String unityClassName, final String unityMethodName, final String interstialId, final String callbackArgs) {
		if(interstialMap.get(interstialId) != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					interstialClassName = unityClassName;
					interstialMethodName = unityMethodName;
					interstialCallbackArgs = callbackArgs;
					interstialMap.get(interstialId).show();
					interstialMap.remove(interstialId);
				}
			});
		}else {
			loadInterstial(false, unityClassName, unityMethodName, interstialId, callbackArgs);
		}
	}
	
	//加载视频广告
	public void loadReward(final boolean isInit, final String unityClassName, final String unityMethodName, final String rewardId, final String callbackArgs) {
		if(initSuccess && rewardMap.get(rewardId) == null) {
			MosRewardVideoAD mosRewardVideoAD = new MosRewardVideoAD(activity, new MosRewardVideoListener() {
				@Override
				public void onReward() {
					Log.d(TAG, "onReward");
					// The reward is only flagged here; the payout waits for onADClose.
					rewarded = true;
				}
				
				@Override
				public void onError(AdError paramAdError) {
					Log.d(TAG, "GDTRewardVideoActivity onErroronError() code:" + paramAdError.getErrorCode() + ", msg:" + paramAdError.getErrorMsg());
					unityLoadAdFailCallback(3, unityClassName, unityMethodName, callbackArgs);
					Toast.makeText(activity, "广告请求失败", Toast.LENGTH_SHORT).show();
					// Clearing both entries lets the next load or show for this id start a new
					// request.
					rewardMap.remove(rewardId);
					rewardShowOnLoad.remove(rewardId);
				}
				
				@Override
				public void onADShow() {
					Log.d(TAG, "onADShow");
				}
				
				@Override
				public void onADLoad() {
					Log.d(TAG, "onADLoad");
					// A show that found no ad loads with isInit false, and the ad plays once it
					// loads, unless destroyVideo released it; a show that found this preload still
					// loading plays it the same way.
					if(!isInit && rewardMap.get(rewardId) != null) {
						rewardClassName = unityClassName;
						rewardMethodName = unityMethodName;
						rewardCallbackArgs = callbackArgs;
						rewardMap.get(rewardId).show();
						rewardMap.remove(rewardId);
					}else if(rewardShowOnLoad.remove(rewardId)) {
						rewardMap.get(rewardId).show();
						rewardMap.remove(rewardId);
					}
				}
				
				@Override
				public void onADClose() {
					Log.d(TAG, "onADClose");					
					// The callback fires only if onReward arrived before the close; the flag is
					// then cleared for the next video.
					if (rewarded) {// 观看完视频后发放奖励
						unityCallback(rewardClassName, rewardMethodName, rewardCallbackArgs);
						rewarded = false;
					}
					rewardMap.remove(rewardId);
					// Preloads a replacement under the same id with isInit true, so the next show
					// can play at once.
					loadReward(true, unityClassName, unityMethodName, rewardId, callbackArgs);
				}
				
				@Override
				public void onADClick() {
					Log.d(TAG, "onADClick");
				}
			});
			mosRewardVideoAD.load();
			rewardMap.put(rewardId, mosRewardVideoAD);
		}		
	}
	
	//显示激励视频广告
	public void showReward(final String unityClassName, final String unityMethodName, final String rewardId, final String callbackArgs) {
		// Shows only when loaded; otherwise the preload in progress, or a load it starts, shows on
		// arrival.
		if(rewardMap.get(rewardId) != null && rewardMap.get(rewardId).isReady()) {
			rewardClassName = unityClassName;
			rewardMethodName = unityMethodName;
			rewardCallbackArgs = callbackArgs;
			rewardMap.get(rewardId).show();
			rewardMap.remove(rewardId);
		}else if(rewardMap.get(rewardId) != null) {
			rewardClassName = unityClassName;
			rewardMethodName = unityMethodName;
			rewardCallbackArgs = callbackArgs;
			rewardShowOnLoad.add(rewardId);
		}else {
			loadReward(false, unityClassName, unityMethodName, rewardId, callbackArgs);
		}
	}	
	
	/**
	 * Drops every reward ad and pending show from the maps, so a later load for any id starts a
	 * new request.
	 */
	public void destroyVideo() {
		rewardMap.clear();
		rewardShowOnLoad.clear();
	}
	
	/**
	 * Delivers the message on the UI thread; UnitySendMessage finds the game object by the given
	 * name and calls the named method with the argument string.
	 */
	private void unityCallback(final String unityClassName, final String unityMethodName, final String callbackArgs) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UnityPlayer.UnitySendMessage(unityClassName, unityMethodName, callbackArgs);
			}
		});
	}
	
	private void cocosCallback(final String cocosClassName, final String cocosMethodName, final String callbackArgs) {
	}
	
	/**
	 * Types 1, 2 and 3 select the banner, interstitial and reward failure method on the
	 * MyAdManager object, and any other type sends nothing. The request's target is joined by
	 * hyphens: for example, Player, OnAd and 5 give Player-OnAd-5.
	 */
	private void unityLoadAdFailCallback(final int type, final String unityClassName, final String unityMethodName, final String callbackArgs) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				switch (type) {
				case 1:
					UnityPlayer.UnitySendMessage("MyAdManager", "loadBannerFail", unityClassName + "-" + unityMethodName + "-" + callbackArgs);
					break;
				case 2:
					UnityPlayer.UnitySendMessage("MyAdManager", "loadInterstialFail", unityClassName + "-" + unityMethodName + "-" + callbackArgs);
					break;
				case 3:
					UnityPlayer.UnitySendMessage("MyAdManager", "loadRewardFail", unityClassName + "-" + unityMethodName + "-" + callbackArgs);
					break;
				}
			}
		});
	}
	
	private void cocosLoadAdFailCallback(final int type, String className, String methodName, String callbackArgs) {
	}
	
	/**
	 * Finishes the activity and then ends the process.
	 */
	public void quitGame()
	{
		activity.finish();
        System.exit(0);
        Process.killProcess(Process.myPid());
	}
}
