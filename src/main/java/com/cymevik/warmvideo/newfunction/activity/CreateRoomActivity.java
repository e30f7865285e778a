/*
 * Screen for creating a voice room: the user enters a name, an optional password, a description
 * and a welcome text, picks type tags and a cover image, then submits. A picked cover goes from
 * the gallery result through Luban compression into mImg_url. On submit the checks run, the
 * compressed file is uploaded to Tencent COS, and its URL lands in mPassedUrl. Only then is the
 * create request posted. The background URL is read from the static mSelectmgUrl, which this class
 * initialises but never assigns.
 */
package com.cymevik.warmvideo.newfunction.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.base.BaseActivity;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.constant.ChatApi;
import com.cymevik.warmvideo.constant.Constant;
import com.cymevik.warmvideo.helper.ImageHelper;
import com.cymevik.warmvideo.listener.OnFileUploadListener;
import com.cymevik.warmvideo.listener.OnLuCompressListener;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.oss.QServiceCfg;
import com.cymevik.warmvideo.util.BitmapUtil;
import com.cymevik.warmvideo.util.DevicesUtil;
import com.cymevik.warmvideo.util.FileUtil;
import com.cymevik.warmvideo.util.LogUtil;
import com.cymevik.warmvideo.util.ParamUtil;
import com.cymevik.warmvideo.util.ToastUtil;
import com.zhihu.matisse.Matisse;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

public class CreateRoomActivity extends BaseActivity {


	/**
	 * Static, so its value outlives any one instance of this screen; it is sent as
	 * t_room_back_img, and submission stops while it is empty.
	 */
	public static String mSelectmgUrl = "";

	@BindView(R.id.et_room_name)
	EditText etRoomName;
	@BindView(R.id.switch_open)
	Switch switchOpen;
	@BindView(R.id.et_room_psd)
	EditText etRoomPsd;
	@BindView(R.id.img_room_bg)
	ImageView imgRoomBg;
	@BindView(R.id.img_del_bg)
	ImageView imgDelBg;

	@BindView(R.id.tab_rlow)
	TagFlowLayout mFlowLayout;
	@BindView(R.id.et_explain)
	EditText etExplain;
	@BindView(R.id.but_up)
	Button butUp;
	@BindView(R.id.et_welcome)
	EditText etWelcome;
	private boolean isNeedPsw = false;//是否需要密码（不公开）
	/**
	 * Tag labels in the key-set order of Constant.mCharTabIdName; a tag's position in the flow
	 * layout indexes this list to recover its key.
	 */
	private ArrayList<String> mVals = new ArrayList<>();

	/**
	 * Local path of the compressed cover; it stays empty until compression succeeds, and
	 * submission is refused while it is empty.
	 */
	private String mImg_url = "";
	/**
	 * Remote URL of the uploaded cover, written by the upload success callback and sent as
	 * t_room_img.
	 */
	private String mPassedUrl = "";

	private String mSelectPageType = "";
	private QServiceCfg mQServiceCfg;

	@Override
	protected View getContentView() {
		return inflate(R.layout.activity_create_room);
	}

	@Override
	protected void onContentAdded() {

		ImmersionBar.with(this)
				.statusBarDarkFont(true)
				.fitsSystemWindows(true)
				.keyboardEnable(true)
				.init();

		// uploadFileWithQQ uses this configuration's COS service, so it must be set before any
		// submit.
		mQServiceCfg = QServiceCfg.instance(getApplicationContext());

		needHeader(true);
		setTitle("创建房间");

		initMyView();
	}

	private void initMyView() {
		switchOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
				if (isCheck) {
					etRoomPsd.setVisibility(View.VISIBLE);
				} else {
					etRoomPsd.setVisibility(View.GONE);
				}
				// Hiding the field does not clear text typed earlier, and that text is still sent
				// as pwd when the switch is off.
				isNeedPsw = isCheck;
			}
		});

		// Cleared first so that running this method again does not duplicate tags.
		mVals.clear();
		for (String key : Constant.mCharTabIdName.keySet()) {
			mVals.add(key);
		}

		mFlowLayout.setAdapter(new TagAdapter<String>(mVals) {
			@Override
			public View getView(FlowLayout parent, int position, String s) {
				TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv,
						mFlowLayout, false);
				tv.setText(s);
				return tv;
			}
		});
		mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
			@Override
			public void onSelected(Set<Integer> set) {
				// Rebuilt on every callback: if the selected positions map to keys whose values
				// are "3" and "5", the result is "3,5," with a trailing comma. Deselecting every
				// tag gives an empty string, which blocks submission.
				ArrayList<Integer> tempSelect = new ArrayList(set);
				StringBuffer stringBuffer = new StringBuffer("");
				for (Integer integer : tempSelect) {
					stringBuffer.append(Constant.mCharTabIdName.get(mVals.get(integer)) + ",");
				}

				mSelectPageType = stringBuffer.toString();
			}
		});

	}


	@OnClick({R.id.img_room_bg, R.id.tv_to_select_bg, R.id.but_up, R.id.img_del_bg})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.img_room_bg:
				showSelectDialog();
				break;
			case R.id.tv_to_select_bg:
				// No result is requested here; the chosen background is read from mSelectmgUrl
				// only at submit time.
				startActivity(new Intent(mContext,SelectVoiceBgActivity.class));
				break;
			case R.id.but_up:
				initCheckUpData();
				break;
			case R.id.img_del_bg:

				break;
		}
	}

	/**
	 * Only the password is checked here; both branches then run the same checks in
	 * initUnOpenPSWCheck.
	 */
	public void initCheckUpData() {
		if (isNeedPsw) {//不公开
			if (!TextUtils.isEmpty(etRoomPsd.getText().toString())) {
				initUnOpenPSWCheck();
			} else {
				ToastUtil.showToast(mContext, "请输入锁房密码!");
			}
		} else {//公开
			initUnOpenPSWCheck();
		}
	}

	public void initUnOpenPSWCheck() {

		// Checks run in order (name, tag, cover), and the first failure shows its toast and stops.
		// The background check comes only after the cover upload succeeds, so a missing background
		// is reported only after the upload.
		if (!TextUtils.isEmpty(etRoomName.getText().toString())) {
			if (!TextUtils.isEmpty(mSelectPageType)) {
				if (!TextUtils.isEmpty(mImg_url)) {

					ToastUtil.showToast(mContext, "图片上传中，请稍后...");
					uploadFileWithQQ(mImg_url, new OnFileUploadListener() {
						@Override
						public void onFileUploadSuccess() {

							String psw = "";
							if (TextUtils.isEmpty(etRoomPsd.getText().toString())) {
								psw = "";
							} else {
								psw = etRoomPsd.getText().toString();
							}

							if(!TextUtils.isEmpty(mSelectmgUrl)) {
								// mPassedUrl was set by the upload callback just before this
								// listener ran, so it holds this upload's URL.
								UpData(etRoomName.getText().toString(), isNeedPsw, mPassedUrl,
										etExplain.getText().toString(), psw, mSelectPageType);
							} else {
								ToastUtil.showToast(mContext,"请选择房间背景图片!");
							}


						}
					});

				} else {
					ToastUtil.showToast(mContext, "请选择房间封面图片!");
				}
			} else {
				ToastUtil.showToast(mContext, "请选择房间类型标签!");
			}
		} else {
			ToastUtil.showToast(mContext, "请输入要创建的房间名称!");
		}
	}

	/**
	 * 创建房间接口
	 */
	public void UpData(String room_name, boolean is_sex_open, String room_icon,
					   String room_notice, String pwd, String typeStr) {
		Map<String, String> map = new HashMap<>();
		map.put("userId", getUserId_2());
		map.put("t_room_name", room_name);
		// is_sex_open carries isNeedPsw: true (password required) sends t_is_public "0", and false
		// sends "1".
		if (is_sex_open) {
			map.put("t_is_public", "0");
		} else {
			map.put("t_is_public", "1");
		}
		map.put("pwd", pwd);
		map.put("t_room_img", room_icon);
		map.put("t_room_descript", room_notice);
		map.put("t_room_welcome", etWelcome.getText().toString());
		map.put("t_type_str", typeStr);


		//创建房间背景
		map.put("t_room_back_img", mSelectmgUrl);

		OkHttpUtils.post().url(ChatApi.CREATE_VOICEROOM)
				.addParams("param", ParamUtil.getParam(map))
				.build().execute(new AjaxCallback<BaseResponse>() {
			@Override
			public void onResponse(BaseResponse createRoomResponse, int i) {
				// Status 1 closes the screen; any other status shows the server message, and a
				// null response shows nothing.
				if (createRoomResponse != null && createRoomResponse.m_istatus == 1) {
					finish();
					ToastUtil.showToast(mContext, "创建房成功!");
				} else if (createRoomResponse != null) {
					ToastUtil.showToast(mContext, createRoomResponse.m_strMessage);
				}
			}

			@Override
			public void onError(Call call, Exception e, int i) {
				super.onError(call, e, i);
				ToastUtil.showToast(mContext, e.getMessage());
			}
		});
	}


	/**
	 * 选择
	 */
	private void showSelectDialog() {
		Context context = this;
		final Dialog mDialog = new Dialog(context, R.style.DialogStyle_Dark_Background);
		final View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_select_video_image_layout, null);
		setDialogView(contentView, mDialog);
		mDialog.setContentView(contentView);
		Point size = new Point();
		// The dialog is stretched to the full display width and anchored at the bottom as a sheet.
		getWindowManager().getDefaultDisplay().getSize(size);
		Window window = mDialog.getWindow();
		if (null != window) {
			window.getAttributes().width = size.x;
			window.setGravity(Gravity.BOTTOM);
			window.setWindowAnimations(R.style.BottomPopupAnimation);
		}

		// Outside touches do not close it; only cancel or a choice dismisses it.
		mDialog.setCanceledOnTouchOutside(false);
		// Showing a dialog for a finishing activity can fail on its window token, so the dialog is
		// skipped then.
		if (!isFinishing()) {
			mDialog.show();
		}
	}

	private void setDialogView(View view, final Dialog mDialog) {
		TextView tvc = view.findViewById(R.id.cancel_tv);
		tvc.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mDialog.dismiss();
			}
		});

		TextView albumTv = (TextView) view.findViewById(R.id.album_tv);
		albumTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ImageHelper.openPictureChoosePage(CreateRoomActivity.this, 2);  // 图库
				mDialog.dismiss();
			}
		});
		final TextView take_tv = (TextView) view.findViewById(R.id.take_tv);
		View viewLine = view.findViewById(R.id.view_line);
		// The video option and its divider are hidden, leaving gallery and cancel;
		// onActivityResult handles only request code 2, not code 5.
		take_tv.setVisibility(View.GONE);
		viewLine.setVisibility(View.INVISIBLE);
		take_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ImageHelper.openVideoChoosePage(CreateRoomActivity.this, 5);   // 视频
				mDialog.dismiss();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 2 && resultCode == RESULT_OK) {
			List<Uri> mSelected = Matisse.obtainResult(data);
			LogUtil.i("==--", "mSelected: " + mSelected);
			dealImageFile(mSelected);

		}
	}

	private void dealImageFile(List<Uri> uriList) {
		// Only the first selected image is used; a null or empty list, an empty resolved path, or
		// an exception while resolving leaves the current cover unchanged.
		if(uriList != null && uriList.size() > 0) {
			try {
				String path = FileUtil.getPathAbove19(this, uriList.get(0));
				if (!TextUtils.isEmpty(path)) {
					compressImageWithLuBan(path);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void compressImageWithLuBan(String source) {
		ImageHelper.compressImageWithLuBan(getApplicationContext(), source, Constant.AFTER_COMPRESS_DIR, new OnLuCompressListener() {
			@Override
			public void onStart() {
				showLoadingDialog();
			}

			@Override
			public void onSuccess(File file) {
				String afterCompressImgPath = file.getAbsolutePath();
				mImg_url = afterCompressImgPath;
				// The thumbnail is 83dp square. mImg_url is already set before this, so a null
				// bitmap still leaves the compressed file queued for upload.
				Bitmap bitmap = BitmapUtil.getImageThumbnail(afterCompressImgPath,
						DevicesUtil.dp2px(getApplicationContext(), 83),
						DevicesUtil.dp2px(getApplicationContext(), 83));
				if(bitmap != null) {
					imgRoomBg.setImageBitmap(bitmap);
				} else {
					ToastUtil.showToast(getApplicationContext(), R.string.not_good_image);
				}
				dismissLoadingDialog();
			}

			@Override
			public void onError(Throwable e) {
				ToastUtil.showToast(getApplicationContext(), R.string.choose_picture_failed);
				dismissLoadingDialog();
			}
		});
	}

	/**
	 * 上传到腾讯云
	 *
	 * @param path 图片路径
	 */
	private void uploadFileWithQQ(String path, final OnFileUploadListener listener) {
		String fileName;

		// Names the remote object. A path under 50 characters keeps its last 17 characters: a
		// 40-character path gives substring(23, 40). Longer paths get the current millisecond time
		// plus ".png" if the last four characters contain "png", else ".jpg".
		if (path.length() < 50) {
			fileName = path.substring(path.length() - 17, path.length());
		} else {
			String temp = path.substring(path.length() - 4, path.length());
			if (temp.contains("png")) {
				fileName = System.currentTimeMillis() + ".png";
			} else {
				fileName = System.currentTimeMillis() + ".jpg";
			}
		}
		// cosxml 文件上传相关
		String cosPath = "/album/" + fileName; //腾讯云path规范需要以 / 开头

		PutObjectRequest putObjectRequest = new PutObjectRequest(Constant.TENCENT_CLOUD_BUCKET, cosPath, path);
		putObjectRequest.setSign(600, null, null);
		putObjectRequest.setProgressListener(new CosXmlProgressListener() {
			@Override
			public void onProgress(long progress, long max) {

			}
		});

		//开始上传
		mQServiceCfg.getCosCxmService().putObjectAsync(putObjectRequest, new CosXmlResultListener() {
			@Override
			public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {

				LogUtil.i("腾讯云success =  " + cosXmlResult.accessUrl);

				String temp = cosXmlResult.accessUrl;
				String accessUrl;
				if (temp.contains("http") && temp.contains("https")) {
					accessUrl = temp;
				} else {
					accessUrl = "https://" + temp;
				}

				mPassedUrl = accessUrl;

				if (listener != null) {
					listener.onFileUploadSuccess();
				}
			}

			@Override
			public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException
					clientException, CosXmlServiceException serviceException) {
				// Logs the client exception if present, else the service one, and shows a failure
				// toast; the listener is not called, so no create request is sent.
				LogUtil.i("腾讯云fail: " + (clientException != null ? clientException.toString() :
						serviceException.toString()));
				ToastUtil.showToast(getApplicationContext(), R.string.upload_fail);
				dismissLoadingDialog();
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills the @BindView fields and attaches the click handlers through the generated
		// CreateRoomActivity_ViewBinding.
		ButterKnife.bind(this);
	}
}
