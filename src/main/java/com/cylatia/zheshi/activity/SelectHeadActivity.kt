/*
 * Lets the user take or pick a head image, crops it square, compresses it, uploads it to COS under
 * a random name, and sends the URL with the sex flag to updateInfo2 before opening
 * SetNickActivity. Camera and album results both pass through doCrop. The crop result sets
 * resultUri, shows it in ivHead and enables tvNext. tvNext runs judge, which chains comprosser,
 * upPhoto and doCheck, each started from the previous step's success callback. Profile values
 * received in the starting intent are forwarded unchanged to the next screen.
 */
package com.cylatia.zheshi.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.FileProvider

import com.bumptech.glide.Glide

import com.cylatia.zheshi.databinding.ActivitySelectheadBinding
import com.cylatia.zheshi.pop.SelectPhotoDialog
import com.cylatia.zheshi.utils.ButtonUtils
import com.project.net.base.BaseActivity
import com.project.net.cos.CosServiceFactory
import com.project.net.http.BaseResponse
import com.project.net.setting.CustomDialog
import com.project.net.utils.ToastUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.tencent.cos.xml.transfer.TransferState
import com.yalantis.ucrop.UCrop

import id.zelory.compressor.Compressor

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.security.SecureRandom

import kotlin.jvm.internal.Intrinsics

import org.json.JSONException
import org.json.JSONObject

class SelectHeadActivity : BaseActivity<ActivitySelectheadBinding>() {
    /**
     * Holds the updateInfo2 subscription so onDestroy can dispose it.
     */
    private val disposables = CompositeDisposable()

    private var REQUEST_CODE_ALBUM: Int = 1001
    private var REQUEST_CODE_CAMERA: Int = 1002
    /**
     * Target URI handed to the camera; the camera result crops this URI.
     */
    private var photoUri: Uri? = null
    /**
     * Read from the flag extra; doCheck sends sex 1 when true and 2 otherwise, and it is forwarded
     * to SetNickActivity.
     */
    var manFlag: Boolean = false

    /**
     * These values come from the starting intent and are only passed on to SetNickActivity after a
     * successful update.
     */
    var date: String? = null
    var constellation: String? = null
    var province: String? = null
    var city: String? = null
    var area: String? = null
    private lateinit var cosXmlService: CosXmlService
    private var cosxmlTask: COSXMLUploadTask? = null
    private lateinit var transferManager: TransferManager

    /**
     * Output of the last successful crop; judge compresses it and doCheck forwards it.
     */
    private var resultUri: Uri? = null

    override fun initHeadView(bundle: Bundle?) {
        setTranslucent()
        setWhiteText()
    }

    override fun initView() {
        manFlag = intent.getBooleanExtra("flag", false)
        date = intent.getStringExtra("date")
        constellation = intent.getStringExtra("constellation")
        province = intent.getStringExtra("province")
        city = intent.getStringExtra("city")
        area = intent.getStringExtra("area")

        cosXmlService = CosServiceFactory.getCosXmlService(
            this,
            "ap-nanjing",
            "YOUR_SECRET_ID",
            "YOUR_SECRET_KEY",
            true
        )
        val transferConfig = TransferConfig.Builder().build()
        transferManager = TransferManager(cosXmlService, transferConfig)

        // Back closes the screen unless ButtonUtils reports a fast double click.
        mViewBinding.ivBack.setOnClickListener {
            if (!ButtonUtils.isFastDoubleClick())
                finish()
        }
        mViewBinding.ivBack.setOnClickListener {
            if (!ButtonUtils.isFastDoubleClick())
                finish()
        }
        // The dialog's take choice asks for camera permission first; its photo choice opens an
        // image picker under REQUEST_CODE_ALBUM.
        mViewBinding.ivHead.setOnClickListener {
            if (!ButtonUtils.isFastDoubleClick()) {
                val selectPhotoDialog = SelectPhotoDialog()
                selectPhotoDialog.setCallBack(object : SelectPhotoDialog.OnCallBack {
                    override fun take() {
                        requestCameraPermission()
                    }

                    override fun photo() {
                        var intent: Intent = Intent()
                        intent.type = "image/*"
                        intent.action = Intent.ACTION_GET_CONTENT
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        startActivityForResult(intent, REQUEST_CODE_ALBUM)
                    }

                    override fun onCancel() {

                    }
                })
                selectPhotoDialog.show(supportFragmentManager, "dialog")
            }
        }
        mViewBinding.tvNext.setOnClickListener {
            if (!ButtonUtils.isFastDoubleClick())
                judge()
        }
    }

    /**
     * tv_next starts disabled and is enabled only after a successful crop, so resultUri is set here.
     */
    private fun judge() {
        // The dialog opened here is closed by comprosser's error path, upPhoto's failure callback,
        // or doCheck's callbacks.
        CustomDialog.showProgressDialog(mContext)
        comprosser(resultUri);
    }

    /**
     * Compresses the file at the URI's path on the IO scheduler, then hands the compressed file to
     * upPhoto on the main thread. uri!! throws if no crop has produced a URI.
     */
    private fun comprosser(uri: Uri?) {
        Compressor(this)
            .compressToFileAsFlowable(File("" + uri!!.path))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ file -> upPhoto(file) }
            ) { throwable ->
                throwable.printStackTrace()
                CustomDialog.closeProgressDialog()
            }
    }

    /**
     * Uploads the compressed file under a fresh random key, and on success passes the access URL
     * to doCheck.
     */
    private fun upPhoto(file: File) {
        var cosPath: String = ""
        cosPath = getGUID()
        val cosBucketName = "YOUR_BUCKET_NAME"
        val path = Uri.fromFile(file)
        /* 生成上传任务 **/
        val uploadTask = transferManager.upload(cosBucketName, cosPath, path, null)
        // Kept so the failure listener can check whether the task was paused.
        cosxmlTask = uploadTask
        /**
         * 传入COSXMLTask.TransferStateListener可以监听到任务的状态
         */
        uploadTask.setTransferStateListener { state -> }

        /**
         * 传入CosXmlProgressListener可以监听任务的进度
         */
        uploadTask.setCosXmlProgressListener { progress, max -> }
        /**
         * 传入CosXmlResultListener可以监听任务的结果
         */
        uploadTask.setCosXmlResultListener(object : CosXmlResultListener {
            override fun onFail(
                request: CosXmlRequest?,
                clientException: CosXmlClientException?,
                serviceException: CosXmlServiceException?
            ) {
                CustomDialog.closeProgressDialog()
                // A paused task closes the dialog without a toast; any other failure shows the
                // toast on the UI thread.
                if (cosxmlTask!!.taskState !== TransferState.PAUSED) {
                    runOnUiThread(object : Runnable {
                        override fun run() {
                            ToastUtil.showShort(mContext, "图片上传失败")
                        }
                    })
                }
                clientException?.printStackTrace()
                serviceException?.printStackTrace()
            }

            override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult) {
                val uploadResult: COSXMLUploadTask.COSXMLUploadTaskResult =
                    result as COSXMLUploadTask.COSXMLUploadTaskResult
                val url = uploadResult.accessUrl
                // A JSONException thrown while doCheck builds its body is rethrown unchecked.
                try {
                    doCheck(url)
                } catch (e: JSONException) {
                    throw java.lang.RuntimeException(e)
                }
            }
        })
    }

    /**
     * Builds 16 characters, each chosen by nextInt(3): a digit 0-9, an uppercase letter at 65 +
     * nextInt(25), or a lowercase letter at 97 + nextInt(25). It then appends .png. For example,
     * branch 1 with a draw of 2 gives 65 + 2, which is C. The offset is at most 24, so the letters
     * run only from A to Y and a to y.
     */
    private fun getGUID(): String {
        val uid = StringBuilder()
        val rd = SecureRandom()
        var i: Byte = 0
        while (i < 16) {
            when (rd.nextInt(3)) {
                0 -> {
                    uid.append(rd.nextInt(10))
                }

                1 -> uid.append(
                    (65 + rd.nextInt(25)).toChar()
                )

                2 -> uid.append(
                    (97 + rd.nextInt(25)).toChar()
                )
            }
            i++
        }
        return "$uid" + ".png"
    }

    //验证头像
    private fun doCheck(url: String) {
        // The body is a JSON object such as {"img": url, "sex": "2"}.
        var jsonObject = JSONObject()
        jsonObject.put("img", url)
        jsonObject.put("sex", if (manFlag) "1" else "2")
        apiService.updateInfo2(jsonObject.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse<*>> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(t: BaseResponse<*>) {
                    CustomDialog.closeProgressDialog()
                    // On code 200 it opens the nickname screen with every stored value. Any other
                    // code shows the server's message and the user stays here.
                    if (t.code == 200) {
                        ToastUtil.showShort(mContext, "更新成功")
                        val intent = Intent(mContext, SetNickActivity::class.java)
                        intent.putExtra("flag", manFlag)
                        intent.putExtra("date", date)
                        intent.putExtra("constellation", constellation)
                        intent.putExtra("province", province)
                        intent.putExtra("city", city)
                        intent.putExtra("area", area)
                        // The head URI is passed both as its string form and as its file path.
                        intent.putExtra("headUri", "" + resultUri)
                        intent.putExtra("headPath", resultUri!!.path)
                        startActivity(intent)
                    } else {
                        ToastUtil.showShort(mContext, t.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    CustomDialog.closeProgressDialog()
                    ToastUtil.showShort(mContext, e.message)
                }

                override fun onComplete() {
                }

            })
    }

    private fun requestCameraPermission() {
        // RxPermissions emits true only when CAMERA is granted; a denial shows a toast instead.
        RxPermissions.getInstance(this).request(Manifest.permission.CAMERA).subscribe { aBoolean ->
            if (aBoolean) {
                val intent = Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE
                )
                photoUri = getDestinationUri()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //如果在Android7.0以上,使用FileProvider获取Uri
                    photoUri = FileProvider.getUriForFile(
                        this,
                        "com.cylatia.zheshi.swanProvider",
                        File(photoUri!!.path!!)
                    );
                } else {
                    // Below Android 7 the camera gets a plain file URI, built again here with a
                    // new timestamp.
                    photoUri = getDestinationUri()
                }
                // The camera writes the full image to photoUri, so the camera result crops
                // photoUri rather than reading anything from data.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                startActivityForResult(intent, REQUEST_CODE_CAMERA)
            } else {
                ToastUtil.showShort(mContext, "拒绝会导致无法使用相机")
            }
        }
    }

    override fun bodyMethod() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_ALBUM) {
                doCrop(data!!.data)
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // Enabling tvNext only here means judge runs only after a crop has set resultUri.
                resultUri = UCrop.getOutput(data)
                Glide.with(this).load(resultUri).into(mViewBinding.ivHead)
                mViewBinding.tvNext.isEnabled = true
            } else if (requestCode == REQUEST_CODE_CAMERA) {
                doCrop(photoUri)
            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == UCrop.RESULT_ERROR) {
            val cropError = UCrop.getError(data)
            ToastUtil.showShort(mContext, "图片剪裁失败" + cropError!!.message)
        }
    }

    /**
     * Crops to a 1:1 square at most 500x500 with bottom controls and grid hidden, writing to a new
     * timestamped file. Throws first if uri is null.
     */
    private fun doCrop(uri: Uri?) {
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        options.setShowCropGrid(false)
        Intrinsics.checkParameterIsNotNull(uri, "资源为空")
        UCrop.of(uri!!, getDestinationUri())
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(500, 500)
            .withOptions(options)
            .start(this)
    }

    /**
     * Each call yields a new file in the app's external Pictures directory, named by the current
     * millisecond time.
     */
    private fun getDestinationUri(): Uri {
        return Uri.fromFile(
            File(
                getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES
                ), String.format("fr_crop_%s.jpg", System.currentTimeMillis())
            )
        )
    }

    override fun onDestroy() {
        // Disposing the updateInfo2 subscription stops its callbacks from starting activities or
        // toasts after destruction.
        disposables.clear()
        super.onDestroy()
    }
}
