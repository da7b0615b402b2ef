/*
 * Lets the user have an avatar and an album photo checked by a server-side AI check, and shows the
 * result. The avatar comes from the gallery or the camera. It is cropped square, compressed,
 * uploaded to cloud object storage through a TransferManager and then reported to the app server,
 * after which getAiDetail refreshes the status fields and labels. The start button reads those
 * fields: when aiAttestation is 0 it first sends the user to NewAiLiveActivity, otherwise it plays
 * a waiting GIF and calls doCheck, which picks one of four dialogs from the pass/fail pair.
 * getMine fills mineBack, which the album screen needs, and answers a 401 by logging out.
 */
package com.cylatia.zheshi.activity.newai

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cylatia.zheshi.R
import com.cylatia.zheshi.activity.LoginActivity
import com.cylatia.zheshi.activity.MyPhotoActivity
import com.cylatia.zheshi.databinding.AcNewaiBinding
import com.cylatia.zheshi.pop.AIFailDialog
import com.cylatia.zheshi.pop.AIHeadFailDialog
import com.cylatia.zheshi.pop.AIPhotoFailDialog
import com.cylatia.zheshi.pop.AISuccessDialog
import com.cylatia.zheshi.pop.AITipDialog
import com.cylatia.zheshi.pop.SelectPhotoDialog
import com.project.net.base.BaseActivity
import com.project.net.cos.CosServiceFactory
import com.project.net.dialog.CustomAlertDialog
import com.project.net.http.BaseResponse
import com.project.net.responsebean.AiDetailBack
import com.project.net.responsebean.MineBack
import com.project.net.setting.CustomDialog
import com.project.net.setting.SpManager
import com.project.net.utils.ToastUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlProgressListener
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.tencent.cos.xml.transfer.TransferState
import com.tencent.cos.xml.transfer.TransferStateListener
import com.yalantis.ucrop.UCrop
import id.zelory.compressor.Compressor
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.security.SecureRandom
import java.util.HashMap
import java.util.Random

class NewAiActivity : BaseActivity<AcNewaiBinding>() {
    /**
     * Every API call here registers its Disposable in this container in onSubscribe, so onDestroy
     * can cancel all pending requests in one step.
     */
    private val disposables = CompositeDisposable()
    override fun initHeadView(savedInstanceState: Bundle?) {
        setTranslucent()
        setWhiteText()
        mViewBinding.ivBack.setOnClickListener(this.headBackListener)
    }

    private var currentUploadPath: String? = null
    /**
     * Request codes route results in onActivityResult: 1001 for the gallery picker, 1002 for the
     * camera and 12345 for NewAiLiveActivity. Crop results come back under UCrop.REQUEST_CROP
     * instead.
     */
    private var REQUEST_CODE_ALBUM = 1001
    private var REQUEST_CODE_CAMERA = 1002
    private val START_REQUEST_CODE = 12345
    /**
     * Set just before the camera starts and read again when it returns, because the camera writes
     * to this location rather than returning the image in the result intent. Being lateinit, it
     * must be assigned before a camera result is handled.
     */
    private lateinit var photoUri: Uri
    /**
     * Output of the last crop. It is shown in ivHead and handed to comprosser for upload.
     */
    private var resultUri: Uri? = null
    /**
     * Stays null until getMine gets a 200 response. Handlers that need it call getMine instead of
     * opening MyPhotoActivity, so the user has to tap again once it has loaded.
     */
    private var mineBack: MineBack? = null
    /**
     * Object key of the last successful upload, meaning the part of the access URL after "com/".
     */
    private var cosurl: String? = null
    /**
     * Filled by getAiDetail. The start button shows the tip dialog while either this or photoUrl
     * is empty.
     */
    private var headUrl: String? = null
    private var photoUrl: String? = null
    /**
     * isHead and isPhoto hold the status codes from getAiDetail: 0 is shown as pending, 1 as
     * passed, and any other value as not passed.
     */
    private var isHead = 0
    private var isPhoto = 0
    /**
     * When this is 0, the start button runs the live check in NewAiLiveActivity before doCheck;
     * any other value goes straight to doCheck.
     */
    private var aiAttestation = 0

    private lateinit var cosXmlService: CosXmlService
    /**
     * Non-null while an upload is running. upPhoto does nothing while it is set, so a second file
     * picked during an upload is not sent.
     */
    private var cosxmlTask: COSXMLUploadTask? = null
    private lateinit var transferManager: TransferManager
    override fun initView() {
        // Builds the storage client for the ap-nanjing region. The TransferManager wraps it with a
        // default TransferConfig and is the only uploader used, by upPhoto.
        cosXmlService = CosServiceFactory.getCosXmlService(
            this,
            "ap-nanjing",
            "YOUR_COS_SECRET_ID",
            "YOUR_COS_SECRET_KEY",
            true
        )
        val transferConfig = TransferConfig.Builder().build()
        transferManager = TransferManager(cosXmlService, transferConfig)
        mViewBinding.ivHead.setOnClickListener { showSelectDialog() }
        mViewBinding.ivPhoto.setOnClickListener {
            if (mineBack == null) {
                getMine()
                return@setOnClickListener
            }
            val intent = Intent(mContext, MyPhotoActivity::class.java)
            intent.putExtra("wechat_attestation", mineBack!!.wechat_attestation)
            intent.putExtra("ai_attestation", mineBack!!.ai_attestation)
            startActivity(intent)
        }
        mViewBinding.tvSure.setOnClickListener {
            // Both images must be present before any check, otherwise the tip dialog leads the
            // user to the missing one.
            if (TextUtils.isEmpty(headUrl) || TextUtils.isEmpty(photoUrl)) {
                showAiTipDialog()
            } else {
                //进入人脸认证
                if (aiAttestation == 0) {
                    // Its result returns under START_REQUEST_CODE, and onActivityResult then
                    // starts the same GIF-and-check sequence as the else branch.
                    val intent = Intent(mContext, NewAiLiveActivity::class.java)
                    startActivityForResult(intent, START_REQUEST_CODE)
                } else {
                    // The overlay stays visible until doCheck's onNext or onError hides it. The
                    // two-second delay keeps the animation on screen before the request is sent.
                    mViewBinding.rlGif.visibility = View.VISIBLE
                    Glide.with(this).asGif().load(R.drawable.icon_aicheck)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(
                        mViewBinding.ivGif
                    )
                    Handler().postDelayed({ doCheck() }, 2000)
                }

            }
        }
    }

    /**
     * onNext steps the user to the first missing piece: the avatar picker when headUrl is empty,
     * otherwise the album screen, which first requires mineBack to be loaded.
     */
    private fun showAiTipDialog() {
        val aiTipDialog = AITipDialog()
        aiTipDialog.setCallBack(object : AITipDialog.OnCallBack {
            override fun onNext() {
                if (TextUtils.isEmpty(headUrl)) {
                    showSelectDialog()
                } else if (mineBack == null) {
                    getMine()
                } else {
                    val intent = Intent(mContext, MyPhotoActivity::class.java)
                    intent.putExtra("wechat_attestation", mineBack!!.wechat_attestation)
                    intent.putExtra("ai_attestation", mineBack!!.ai_attestation)
                    startActivity(intent)
                }
            }

            override fun onDismiss() {}

        })
        aiTipDialog.show(supportFragmentManager, "aitip")
    }

    /**
     * Asks the server to run the check and shows a dialog for the result. It runs two seconds
     * after the start button or after the live check returns.
     */
    private fun doCheck() {
        getApiService().aiCheck().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse<AiDetailBack>> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                    Log.d(TAG, "onSubscribe: ")
                }

                override fun onNext(baseResponse: BaseResponse<AiDetailBack>) {
                    // The activity may be destroyed during the delay or the request, so the
                    // callback touches no views or fragment manager after that.
                    if (isDestroyed) {
                        return
                    }
                    CustomDialog.closeProgressDialog()
                    mViewBinding.rlGif.visibility = View.GONE
                    // A non-200 code shows its message and stops here, so the status is not
                    // refreshed.
                    if (baseResponse.code != 200) {
                        ToastUtil.showShort(mContext, baseResponse.msg)
                        return
                    }
                    // Branches on the pair (img.ai, album.ai). For example, 1/1 is a success, 1/2
                    // means the album failed, 2/1 means the avatar failed and 2/2 means both
                    // failed. A pair containing any other value, such as 0, shows no dialog, but
                    // getAiDetail below still runs.
                    if (baseResponse.data.img.ai == 1 && baseResponse.data.album.ai == 1) {
                        val aiSuccessDialog = AISuccessDialog()
                        aiSuccessDialog.setUrl(
                            baseResponse.data.img.url,
                            baseResponse.data.album.url
                        )
                        aiSuccessDialog.show(supportFragmentManager, "success")
                        ToastUtil.showShort(mContext, "认证成功")
                    } else if (baseResponse.data.img.ai == 1 && baseResponse.data.album.ai == 2) {
                        //相片不通过
                        val aiPhotoFailDialog = AIPhotoFailDialog()
                        aiPhotoFailDialog.setUrl(
                            baseResponse.data.img.url,
                            baseResponse.data.album.url,
                            baseResponse.data.img.ai,
                            baseResponse.data.album.ai
                        )
                        aiPhotoFailDialog.setCallBack(object : AIPhotoFailDialog.OnCallBack {
                            override fun onFace() {
                                val intent = Intent(mContext, NewAiLiveActivity::class.java)
                                startActivityForResult(intent, START_REQUEST_CODE)
                            }

                            override fun onPhoto() {
                                if (mineBack == null) {
                                    getMine()
                                    return
                                }
                                val intent = Intent(mContext, MyPhotoActivity::class.java)
                                intent.putExtra(
                                    "wechat_attestation",
                                    mineBack!!.wechat_attestation
                                )
                                intent.putExtra("ai_attestation", mineBack!!.ai_attestation)
                                startActivity(intent)
                            }
                        })
                        aiPhotoFailDialog.show(supportFragmentManager, "photofail")
                    } else if (baseResponse.data.img.ai == 2 && baseResponse.data.album.ai == 1) {
                        //头像不通过
                        val aiHeadFailDialog = AIHeadFailDialog()
                        aiHeadFailDialog.setUrl(
                            baseResponse.data.img.url,
                            baseResponse.data.album.url,
                            baseResponse.data.img.ai,
                            baseResponse.data.album.ai
                        )
                        aiHeadFailDialog.setCallBack(object : AIHeadFailDialog.OnCallBack {
                            // Opens the gallery directly, skipping the camera choice. The result
                            // takes the usual album → crop → upload path.
                            override fun onNewHead() {
                                val intent = Intent()
                                intent.type = "image/*" //选择图片
                                intent.action = Intent.ACTION_GET_CONTENT
                                intent.addCategory(Intent.CATEGORY_OPENABLE)
                                startActivityForResult(intent, REQUEST_CODE_ALBUM)
                            }

                            override fun onHead() {
                                showSelectDialog()
                            }

                            override fun onFace() {
                                val intent = Intent(mContext, NewAiLiveActivity::class.java)
                                startActivityForResult(intent, START_REQUEST_CODE)
                            }
                        })
                        aiHeadFailDialog.show(supportFragmentManager, "headfail")
                    } else if (baseResponse.data.img.ai == 2 && baseResponse.data.album.ai == 2) {
                        //都不通过
                        val aiFailDialog = AIFailDialog()
                        // Unlike the other dialogs, this one gets the cached headUrl and photoUrl
                        // from the last getAiDetail rather than the URLs in this response.
                        aiFailDialog.setUrl(headUrl, photoUrl)
                        aiFailDialog.setCallBack {
                            val intent = Intent(mContext, NewAiLiveActivity::class.java)
                            startActivityForResult(intent, START_REQUEST_CODE)
                        }
                        aiFailDialog.show(supportFragmentManager, "aifail")
                    }

                    // Refreshes the labels and cached fields after any 200 response, whichever
                    // dialog was shown.
                    getAiDetail()
                }

                override fun onError(e: Throwable) {
                    Log.d(TAG, "onError: $TAG")
                    if (isDestroyed) {
                        return
                    }
                    mViewBinding.rlGif.visibility = View.GONE
                    ToastUtil.showShort(mContext, e.message)
                }

                override fun onComplete() {}
            })
    }

    /**
     * take goes through the camera permission request first. photo opens the system picker, whose
     * result comes back as REQUEST_CODE_ALBUM.
     */
    private fun showSelectDialog() {
        val selectPhotoDialog = SelectPhotoDialog()
        selectPhotoDialog.setCallBack(object : SelectPhotoDialog.OnCallBack {
            override fun take() {
                requestCameraPermission()
            }

            override fun photo() {
                val intent = Intent()
                intent.type = "image/*" //选择图片
                intent.action = Intent.ACTION_GET_CONTENT
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                startActivityForResult(intent, REQUEST_CODE_ALBUM)
            }

            override fun onCancel() {}
        })

        selectPhotoDialog.show(supportFragmentManager, "dialog")
    }

    /**
     * Requests CAMERA at runtime. When it is granted, this prepares an output file and launches
     * the capture intent; when it is refused, it only shows a toast.
     */
    private fun requestCameraPermission() {
        RxPermissions.getInstance(this)
            .request(Manifest.permission.CAMERA)
            .subscribe { aBoolean ->
                if (aBoolean!!) {
                    val cameraIntent = Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE
                    )
                    photoUri = getDestinationUri()
                    if (Build.VERSION.SDK_INT >= 24) {
                        photoUri = FileProvider.getUriForFile(
                            this,
                            "com.cylatia.zheshi.swanProvider",
                            File(photoUri.path!!)
                        )
                    } else {
                        // Below API 24 this builds a fresh file URI with a new timestamp and
                        // passes it to the camera as is.
                        photoUri = getDestinationUri()
                    }
                    // With EXTRA_OUTPUT, the camera stores the full image at photoUri, which is
                    // why the camera result is read from photoUri and not from data.
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    startActivityForResult(cameraIntent, REQUEST_CODE_CAMERA)
                } else {
                    ToastUtil.showShort(mContext, "拒绝会导致无法使用相机")
                }
            }
    }

    /**
     * Results chain together: gallery or camera → doCrop → UCrop.REQUEST_CROP → preview and
     * upload. A successful live check leads to doCheck.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_ALBUM) {
                // The picker returns the chosen image's URI in data. A null URI makes doCrop
                // throw.
                doCrop(data!!.data)
            } else if (requestCode == UCrop.REQUEST_CROP) {
                resultUri = UCrop.getOutput(data!!)
                Glide.with(this).load(resultUri).into(mViewBinding.ivHead)
                ToastUtil.showShort(mContext, "上传中，请稍候。。。")
                // Compression and upload run asynchronously. getAiDetail refreshes the screen once
                // the server accepts the URL.
                comprosser(resultUri!!)
            } else if (requestCode == REQUEST_CODE_CAMERA) {
                doCrop(photoUri)
            }

            // This is a separate if, not part of the chain above. Only a RESULT_OK from
            // NewAiLiveActivity triggers the check.
            if (requestCode == START_REQUEST_CODE) {
                mViewBinding.rlGif.visibility = View.VISIBLE
                Glide.with(this).asGif().load(R.drawable.icon_aicheck)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(
                    mViewBinding.ivGif
                )
                Handler().postDelayed({ doCheck() }, 2000)
            }
        } else if (resultCode == UCrop.RESULT_ERROR && requestCode == UCrop.REQUEST_CROP) {
            val cropError = UCrop.getError(data!!)
            ToastUtil.showShort(mContext, "图片剪裁失败" + cropError?.message)
        }
    }

    /**
     * Builds a random object key from 16 characters followed by ".png", for example
     * "a7KqP2xZ0mBc9dLt.png", which is 20 characters. The characters come from SecureRandom.
     */
    private fun getGUID(): String {
        val uid = StringBuilder()
        //产生16位的强随机数
        val rd: Random = SecureRandom()
        // For each of the 16 positions, the first draw chooses the class (digit, upper-case or
        // lower-case) with equal chance, and the second draw chooses the character within that
        // class.
        for (i in 0..15) {
            //产生0-2个随机数，既与a-z，A-Z，0-9三种可能
            when (rd.nextInt(3)) {
                0 ->                         //产生0-9的数字
                    uid.append(rd.nextInt(10))
                1 ->                         //产生A-Z的ASCII码
                    uid.append((65 + rd.nextInt(26)).toChar())
                2 ->                         //产生a-z的ASCII码
                    uid.append((97 + rd.nextInt(26)).toChar())
            }
        }
        return "$uid.png"
    }

    /**
     * Compresses the cropped file on the io scheduler and hands the result to upPhoto on the main
     * thread. On error it only prints the trace and closes the progress dialog.
     */
    private fun comprosser(resultUri: Uri) {
        Compressor(this)
            .compressToFileAsFlowable(File("" + resultUri.path))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ file -> upPhoto(file) }, { throwable ->
                throwable.printStackTrace()
                CustomDialog.closeProgressDialog()
            })
    }

    /**
     * Starts one upload under a new random key and reports the result through listeners. The state
     * and progress listeners are empty, so only success and failure have an effect.
     */
    private fun upPhoto(file: File) {
        if (cosxmlTask == null) {
            val guid = getGUID()
            cosxmlTask = transferManager.upload(
                "YOUR_COS_BUCKET",
                guid,
                Uri.fromFile(file),
                null
            )
            cosxmlTask!!.setTransferStateListener(object : TransferStateListener {
                public override fun onStateChanged(state: TransferState) {}
            })
            cosxmlTask!!.setCosXmlProgressListener(object : CosXmlProgressListener {
                public override fun onProgress(complete: Long, target: Long) {}
            })
            cosxmlTask!!.setCosXmlResultListener(object : CosXmlResultListener {
                public override fun onSuccess(request: CosXmlRequest, rst: CosXmlResult) {
                    // Clearing cosxmlTask first lets the next picked file start a new upload.
                    val uploadTaskResult = rst as COSXMLUploadTask.COSXMLUploadTaskResult
                    cosxmlTask = null
                    val s = uploadTaskResult.accessUrl
                    // The key is everything after the last "com/". For example, an access URL
                    // ending in "...com/Ab3x.png" gives "Ab3x.png". If "com/" does not occur,
                    // lastIndexOf gives -1 and the key starts at index 3.
                    val substring = s.substring(s.lastIndexOf("com/") + 4)
                    cosurl = substring
                    doUploadUrl(substring, s)
                }

                public override fun onFail(
                    request: CosXmlRequest,
                    clientException: CosXmlClientException?,
                    serviceException: CosXmlServiceException?
                ) {
                    CustomDialog.closeProgressDialog()
                    // A paused task keeps its reference, so upPhoto will not start another upload
                    // for it. Any other failure clears the reference and shows a toast.
                    if (cosxmlTask!!.taskState != TransferState.PAUSED) {
                        cosxmlTask = null
                        // View.post runs the toast on the UI thread, whichever thread delivers
                        // this callback.
                        findViewById<View>(android.R.id.content).post(
                            Runnable {
                                ToastUtil.showShort(
                                    mContext,
                                    "图片上传失败"
                                )
                            })
                    }
                    clientException?.printStackTrace()
                    serviceException?.printStackTrace()
                }
            })
        }
    }

    /**
     * Reports the uploaded avatar to the app server, sending the object key as path and the full
     * URL as img_url. On a 200 response it calls getAiDetail, so the new avatar and its pending
     * status appear.
     */
    private fun doUploadUrl(her_url: String, img_url: String) {
        val map: MutableMap<String?, String?> = HashMap()
        map["path"] = her_url
        map["img_url"] = img_url
        map["type"] = "1"
        getApiService().upImg(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse<*>> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }
                public override fun onNext(response: BaseResponse<*>) {
                    Log.e("onNext", response.toString())
                    CustomDialog.closeProgressDialog()
                    if (response.code == 200) {
                        ToastUtil.showShort(mContext, "上传成功")
                        getAiDetail()
                    } else {
                        ToastUtil.showShort(mContext, response.msg)
                    }
                }

                public override fun onError(e: Throwable) {
                    CustomDialog.closeProgressDialog()
                    ToastUtil.showShort(mContext, e.message)
                }

                public override fun onComplete() {}
            })
    }

    /**
     * Opens UCrop on the picked or captured image. The crop output goes to a new timestamped file
     * and returns through onActivityResult under UCrop.REQUEST_CROP.
     */
    private fun doCrop(uri: Uri?) {
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        options.setShowCropGrid(false)
        // requireNotNull throws an IllegalArgumentException with this message when the source URI
        // is null.
        val source = requireNotNull(uri) { "资源为空" }
        // Forces a square crop, scaled down to at most 500 by 500 pixels, with the bottom controls
        // and grid hidden.
        UCrop.of(source, getDestinationUri())
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(500, 500)
            .withOptions(options)
            .start(this)
    }

    /**
     * Returns a file URI in the app's own external pictures directory, named fr_crop_<current
     * millis>.jpg. Each call therefore gives a new file name.
     */
    private fun getDestinationUri(): Uri {
        return Uri.fromFile(
            File(
                getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                String.format("fr_crop_%s.jpg", System.currentTimeMillis())
            )
        )
    }

    /**
     * getMine fills mineBack. The click handlers that need mineBack call getMine again while it is
     * still null.
     */
    override fun bodyMethod() {
        getMine()
    }

    /**
     * Refreshing here also covers returning from MyPhotoActivity, NewAiLiveActivity, the crop
     * screen and the pickers.
     */
    override fun onResume() {
        super.onResume()
        getAiDetail()
    }

    /**
     * Loads the current check state into aiAttestation, headUrl, photoUrl, isHead and isPhoto,
     * which the start button and dialogs read. It then redraws both images, both status tags and
     * the button label.
     */
    private fun getAiDetail() {
        getApiService().aiDetail().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse<AiDetailBack>> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(baseResponse: BaseResponse<AiDetailBack>) {
                    CustomDialog.closeProgressDialog()
                    if (baseResponse.code == 200) {
                        aiAttestation = baseResponse.data.aiAttestation
                        headUrl = baseResponse.data.img.url
                        photoUrl = baseResponse.data.album.url
                        isHead = baseResponse.data.img.ai
                        isPhoto = baseResponse.data.album.ai
                        // The error drawable is shown when the URL is empty or fails to load.
                        Glide.with(mContext as Context).load(baseResponse.data.img.url)
                            .error(R.drawable.icon_aihead).into(
                                mViewBinding.ivHead
                            )
                        if (isHead == 0) {
                            mViewBinding.ivTag1.setImageResource(R.drawable.icon_aiwait)
                            mViewBinding.tvAiHead.setText("头像待认证")
                        } else if (isHead == 1) {
                            mViewBinding.ivTag1.setImageResource(R.drawable.icon_aipass)
                            mViewBinding.tvAiHead.setText("头像已认证")
                        } else {
                            mViewBinding.ivTag1.setImageResource(R.drawable.icon_ainot)
                            mViewBinding.tvAiHead.setText("头像未认证")
                        }
                        Glide.with(mContext as Context).load(baseResponse.data.album.url)
                            .error(R.drawable.icon_aiphoto).into(
                                mViewBinding.ivPhoto
                            )
                        if (isPhoto == 0) {
                            mViewBinding.ivTag2.setImageResource(R.drawable.icon_aiwait)
                            mViewBinding.tvAiPhoto.setText("相册待认证")
                        } else if (isPhoto == 1) {
                            mViewBinding.ivTag2.setImageResource(R.drawable.icon_aipass)
                            mViewBinding.tvAiPhoto.setText("相册已认证")
                        } else {
                            mViewBinding.ivTag2.setImageResource(R.drawable.icon_ainot)
                            mViewBinding.tvAiPhoto.setText("相册未认证")
                        }
                        // The button offers a recheck only when both images have passed; otherwise
                        // it offers to start the check.
                        if (isHead == 1 && isPhoto == 1) {
                            mViewBinding.tvSure.setText("重新认证")
                        } else {
                            mViewBinding.tvSure.setText("开始AI认证")
                        }
                    } else {
                        ToastUtil.showShort(mContext, baseResponse.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    CustomDialog.closeProgressDialog()
                    ToastUtil.showShort(mContext, e.message)
                }

                override fun onComplete() {}
            })
    }

    /**
     * Fetches the user profile into mineBack. On a 401 it shows a dialog that logs the user out.
     * Other codes leave mineBack unchanged.
     */
    private fun getMine() {
        getApiService().userInfo().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse<MineBack>> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }
                public override fun onNext(response: BaseResponse<MineBack>) {
                    Log.e("onNext", response.toString())
                    if (response.code == 200) {
                        mineBack = response.data
                    } else if (response.code == 401) {
                        CustomAlertDialog()
                            .setMessage(response.msg)
                            .hideCancel(true)
                            .setCallBack(object : CustomAlertDialog.OnCallBack {
                                public override fun onNext() {
                                    // Clears the stored login token, the man flag, the user id,
                                    // the IM user id and the IM sign before opening the login
                                    // screen.
                                    SpManager.clearLoginToken(mSetting)
                                    SpManager.clearManFlag(mSetting)
                                    SpManager.clearUserId(mSetting)
                                    SpManager.clearImUserId(mSetting)
                                    SpManager.clearImsign(mSetting)
                                    val intent = Intent(mContext, LoginActivity::class.java)
                                    // NEW_TASK together with CLEAR_TASK removes this screen and
                                    // the rest of the task, so Back cannot return to it after
                                    // logging out.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    startActivity(intent)
                                }

                                public override fun onDismiss() {}
                            })
                            .show(supportFragmentManager, "customAlert")
                    }
                }

                // Errors are only logged. mineBack stays null, so the next tap that needs it calls
                // getMine again.
                public override fun onError(e: Throwable) {
                    Log.e("error", e.toString())
                }

                public override fun onComplete() {}
            })
    }

    override fun onDestroy() {
        // Disposes the pending API subscriptions before super.onDestroy, so none of their
        // callbacks reach views of a destroyed activity.
        disposables.clear()
        super.onDestroy()
    }
}
