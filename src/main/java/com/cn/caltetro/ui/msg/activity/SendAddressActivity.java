/*
 * Shows a Baidu map for viewing a given location or picking one to send into a chat. When the
 * intent carries an address, the screen is read-only, centred on the given coordinates with a
 * fixed marker. Otherwise it asks for location permission, takes one fix, drops a draggable
 * marker, and reverse-geocodes each drag end to refill the address fields. The shared latitude and
 * longitude fields and the two address text views feed the confirm button, which tries
 * TUIChatService, then the IM SDK, then an RxBus event 119. The lifecycle callbacks forward to the
 * map view and release the location and geocoding clients.
 */
package com.cn.caltetro.ui.msg.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.cn.caltetro.R;
import com.cn.caltetro.databinding.ActivitySendAddressBinding;
import com.cn.caltetro.im.TencentIM;
import com.cn.caltetro.utils.PermissionInterceptor;
import com.cxz.kotlin.mvvm.base.BaseVMActivity;
import com.cxz.kotlin.mvvm.event.RxBus;
import com.cxz.kotlin.mvvm.event.RxBusBean;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.v2.SelectDialog;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.LocationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.util.Arrays;
import java.util.List;

public class SendAddressActivity extends BaseVMActivity<SendAddressViewModel, ActivitySendAddressBinding> {
    private static final String EXTRA_READ_ONLY = "read_only";
    // 定位相关参数、变量
    public LocationClient locationClient;
    /**
     * Start from the extras (0, 0 if absent), then are overwritten by every location fix and every
     * marker drag end; confirm sends whatever they hold at that moment.
     */
    public double latitude = 0, longitude = 0;
    public String address = "";
    public boolean readOnly = false;
    /**
     * Each showMarker call adds another overlay, and this field keeps only the latest one.
     */
    public Marker marker;
    public float radius = 0f;
    /**
     * Created when the activity is constructed and recycled in onDestroy.
     */
    public BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.iv_address);
    public GeoCoder geoCoder;
    /**
     * Only the first fix animates the camera to zoom 18; later fixes move just the marker.
     */
    public boolean firstLocate = true;
    /**
     * Set just before the IM SDK path, so that path's error callback has a message to post.
     */
    private LocationMessageBean pendingLocationMessage;

    @NonNull
    @Override
    public Class<SendAddressViewModel> attachVMClass() {
        return SendAddressViewModel.class;
    }

    @Override
    public void initView() {
        // Without extras, the defaults stay: coordinates 0, 0, empty address, not read-only.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            latitude = bundle.getDouble("latitude", 0);
            longitude = bundle.getDouble("longitude", 0);
            address = bundle.getString("desc", "");
            readOnly = bundle.getBoolean(EXTRA_READ_ONLY, false);
        }
        // Any non-empty desc forces read-only, e.g. desc set with read_only false still yields
        // true, so the editable mode needs an empty address.
        if (!readOnly && !TextUtils.isEmpty(address)) {
            readOnly = true;
        }
        binding.includeBar.tvTopTitle.setText("定位");
        binding.includeBar.relativeTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.mapView.getMap().setMyLocationEnabled(true);
        // Given the step above, this branch runs exactly when no address was passed.
        if (TextUtils.isEmpty(address) && !readOnly) {
            requestPermission();
        } else {
            binding.tvAddress.setText(address);
            binding.tvAddressInfo.setText(address);
            if (readOnly) {
                binding.cardAddress.setVisibility(View.GONE);
            }
            LatLng cenpt = new LatLng(latitude, longitude);
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(cenpt).zoom(18.0f);
            //给地图设置状态
            binding.mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            // The marker is placed once the map has loaded and cannot be dragged.
            binding.mapView.getMap().setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    showMarker(SendAddressActivity.this, false);
                }
            });
        }
        // Created in both modes, but only the drag listener registered in editable mode issues
        // reverse-geocode requests.
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(geoCoderListener);
        if (!readOnly) {
            initListener();
        }
        binding.tvConfirmAddress.setVisibility(readOnly ? View.GONE : View.VISIBLE);
        binding.tvConfirmAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens while tvAddressInfo is empty, e.g. before any fix or geocode
                // result. The bean's address comes from tvAddress and its desc from tvAddressInfo.
                if (!TextUtils.isEmpty(binding.tvAddressInfo.getText().toString())) {
                    LocationMessageBean locationMessageBean = new LocationMessageBean();
                    locationMessageBean.setAddress(binding.tvAddress.getText().toString());
                    locationMessageBean.setDesc(binding.tvAddressInfo.getText().toString());
                    locationMessageBean.setLatitude(latitude);
                    locationMessageBean.setLongitude(longitude);
                    // Posts RxBus event 119 when no direct chat send started or the IM SDK send
                    // fails; the screen closes either way.
                    if (!sendLocationTextMessage(locationMessageBean)) {
                        RxBus.getDefault().post(new RxBusBean(119, 119, locationMessageBean));
                    }
                    finish();
                }
            }
        });
    }

    /**
     * Forward geocoding results are ignored. A null or failed reverse result returns early and
     * leaves the previous text in place.
     */
    public OnGetGeoCoderResultListener geoCoderListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            }
            binding.tvAddress.setText(result.getAddress());
            List<PoiInfo> poiList = result.getPoiList();
            String poiName = poiList != null && !poiList.isEmpty() ? poiList.get(0).getName() : "";
            // The address and the first POI name are joined with no separator, e.g. address "A"
            // and POI "B" give "AB"; with no POIs, the address alone is shown.
            binding.tvAddressInfo.setText(result.getAddress() + poiName);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_address;
    }

    /**
     * Requests a single fix: a scan span of 0 plus once-location. bd09ll coordinates are the kind
     * the Baidu map draws. Any exception is only printed, leaving the screen with no fix and no
     * marker.
     */
    private void startGetLocation() {
        try {
            locationClient = new LocationClient(getApplication());
            LocationClientOption option = new LocationClientOption();
            option.openGps = true;
            option.setCoorType("bd09ll");
            //可选，设置发起定位请求的间隔，int类型，单位ms
            //如果设置为0，则代表单次定位，即仅定位一次，默认为0
            option.setScanSpan(0);
            option.setIsNeedAddress(true);
            option.setOnceLocation(true);
            locationClient.setLocOption(option);
            // The listener is registered before start so the one fix is delivered to it.
            locationClient.registerLocationListener(locationListener);
            locationClient.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null results and the three error types are dropped; every other result updates the
     * coordinates, the radius and a new marker.
     */
    public BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation == null || binding.mapView == null) {
                return;
            }
            if (bdLocation.getLocType() == BDLocation.TypeServerError
                    || bdLocation.getLocType() == BDLocation.TypeNetWorkException
                    || bdLocation.getLocType() == BDLocation.TypeCriteriaException) {
                return;
            }
            // Text fields fill only for GPS or network fixes; other successful fix types still
            // move the coordinates and marker.
            if (bdLocation.getLocType() == BDLocation.TypeGpsLocation || bdLocation.getLocType() == BDLocation.TypeNetWorkLocation) {
                binding.tvAddress.setText(bdLocation.getProvince() + bdLocation.getCity() + bdLocation.getDistrict());
                binding.tvAddressInfo.setText(bdLocation.getAddress().address);
            }
            latitude = bdLocation.getLatitude();
            longitude = bdLocation.getLongitude();
            radius = bdLocation.getRadius();
            // Draggable, because this listener only runs after the editable-mode permission
            // request.
            showMarker(SendAddressActivity.this, true);
            if (firstLocate) {
                firstLocate = false;
                LatLng cenpt = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(cenpt).zoom(18.0f);
                binding.mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        }
    };

    /**
     * Both callers pass a literal value; it is unboxed when handed to MarkerOptions.draggable.
     */
    public static void showMarker(SendAddressActivity activity, Boolean draggable) {
        activity.initMarker(draggable);
    }
    private void initMarker(Boolean draggable) {
        LatLng llA = new LatLng(latitude, longitude);
        MarkerOptions ooA = new MarkerOptions().position(llA).icon(markerIcon)
                .zIndex(9).clickable(true).draggable(draggable);
        marker = (Marker) (binding.mapView.getMap().addOverlay(ooA));
    }

    /**
     * Only drag end does work. The coordinates change at once, while the address text changes
     * later, when the reverse-geocode result reaches geoCoderListener.
     */
    private void initListener() {
        binding.mapView.getMap().setOnMarkerDragListener(new BaiduMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDrag(Marker marker) {
            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                latitude = marker.getPosition().latitude;
                longitude = marker.getPosition().longitude;
                //反Geo搜索
                LatLng searchAddress = new LatLng(marker.getPosition().latitude, marker.getPosition().longitude);
                // Searches within radius 100 around the dropped point; the reply arrives
                // asynchronously.
                geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                        .location(searchAddress)
                        .newVersion(1)
                        .radius(100));
            }

            @Override
            public void onMarkerDragStart(Marker marker) {
            }
        });
    }

    private void requestPermission() {
        // Asks for coarse and fine location through the shared interceptor. The fix starts only
        // when both are granted.
        XXPermissions.with(this)
                .permission(Arrays.asList(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))
                .interceptor(new PermissionInterceptor("用于发送定位等场景"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        // A partial grant, e.g. coarse only, returns without starting location.
                        if (!allGranted) {
                            return;
                        }
                        startGetLocation();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        // The library's default denial handling runs before the dialog is shown.
                        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                        DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens the system app-details settings page for a fixed package
                                // name.
                                Uri packageURI = Uri.parse("package:com.cn.caltetro");
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                startActivity(intent);
                            }
                        };
                        DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        };
                        // Not cancellable, so the user must pick "设置" or "取消" to dismiss it.
                        SelectDialog.show(SendAddressActivity.this, "提示", "已被拒绝,如需使用,请手动开启存储权限", "设置", yesListener, "取消", noListener).setCanCancel(false);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The null checks matter: locationClient exists only after permission was granted and
        // startGetLocation ran. Map cleanup comes before super.onDestroy.
        if (markerIcon != null) {
            markerIcon.recycle();
        }
        if (locationClient != null) {
            locationClient.stop();
        }
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        binding.mapView.getMap().setMyLocationEnabled(false);
        binding.mapView.getMap().clear();
        binding.mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The map view needs these lifecycle calls forwarded to pause and resume its rendering.
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        binding.mapView.onResume();
        super.onResume();
    }

    private boolean sendLocationTextMessage(LocationMessageBean locationMessageBean) {
        // A missing chatId, or a chatType of 0 or less (0 is the default), returns false, so the
        // caller posts RxBus event 119.
        String chatId = getIntent().getStringExtra("chatId");
        int chatType = getIntent().getIntExtra("chatType", 0);
        if (TextUtils.isEmpty(chatId) || chatType <= 0) {
            return false;
        }

        // The location is sent as a text message built from the desc and the coordinates.
        String locationText = TencentIM.INSTANCE.buildLocationTextContent(
                locationMessageBean.getDesc(),
                locationMessageBean.getLatitude(),
                locationMessageBean.getLongitude());
        TUIChatService chatService = TUIChatService.getInstance();
        // A non-empty message id from TUIChatService counts as sent. A null service or an empty id
        // falls through to the IM SDK.
        String messageId = chatService != null
                ? chatService.sendMessage(ChatMessageBuilder.buildTextMessage(locationText), chatId, chatType, false)
                : null;
        if (!TextUtils.isEmpty(messageId)) {
            return true;
        }

        pendingLocationMessage = locationMessageBean;
        return sendLocationTextByIMSDK(chatId, chatType, locationText);
    }

    /**
     * Only types 1 and 2 are handled. Returns true once sending starts, not on delivery; a
     * failed send posts the RxBus event 119 instead.
     */
    private boolean sendLocationTextByIMSDK(String chatId, int chatType, String text) {
        // 1 为单聊，2 为群聊
        boolean isC2C = chatType == 1;
        boolean isGroup = chatType == 2;
        if (!isC2C && !isGroup) {
            return false;
        }

        V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(text);
        // Exactly one of userId and groupId is non-null, as sendMessage expects for a single-chat
        // or group target.
        String userId = isC2C ? chatId : null;
        String groupId = isGroup ? chatId : null;
        // Copied into a final local because the callback runs after this method returns.
        final LocationMessageBean fallbackMessage = pendingLocationMessage;
        // The arguments after the target are priority 0, not online-only, and no offline push
        // info.
        V2TIMManager.getMessageManager().sendMessage(message, userId, groupId,
                0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage data) {
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (fallbackMessage != null) {
                            RxBus.getDefault().post(new RxBusBean(119, 119, fallbackMessage));
                        }
                    }
                });
        // Returning true here stops the caller from posting event 119 right away; a later failure
        // posts it from onError.
        return true;
    }
}
