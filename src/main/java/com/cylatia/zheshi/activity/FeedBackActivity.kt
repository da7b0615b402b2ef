/*
 * Collects feedback text and up to nine square-cropped images, uploads the images one by one to a
 * COS bucket, then posts the text and the uploaded URLs to the report endpoint. Picking an image
 * opens the album, and onActivityResult passes the pick to doCrop. The crop result comes back
 * through onActivityResult, which adds it to photos and PhotoAdapter shows it. Submit resets index
 * and cosUrls and starts upPhoto, whose success callback advances index and calls upPhoto again
 * until the last photo, then calls feedBack. With no photos, feedBack runs directly.
 */
package com.cylatia.zheshi.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatia.zheshi.R
import com.cylatia.zheshi.databinding.AcFeedbackBinding
import com.project.net.base.BaseActivity
import com.project.net.cos.CosServiceFactory
import com.project.net.http.BaseResponse
import com.project.net.setting.CustomDialog
import com.project.net.utils.ToastUtil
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

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import kotlin.jvm.internal.Intrinsics

import org.json.JSONArray

class FeedBackActivity : BaseActivity<AcFeedbackBinding>() {
    /**
     * Holds the report request subscription so onDestroy can dispose it.
     */
    private val disposables = CompositeDisposable()

    private var REQUEST_CODE_PERMISSIONS = 1000
    private var REQUEST_CODE_ALBUM = 1001
    private var REQUEST_CODE_CAMERA = 1002
    private var photoUri: Uri? = null
    lateinit var resultUri: Uri
    /**
     * Cropped image URIs in display and upload order; onActivityResult skips duplicates and
     * refuses a tenth one.
     */
    val photos = mutableListOf<Uri>()
    /**
     * Access URLs collected during one submit, in the same order as photos; feedBack sends them as
     * a JSON array.
     */
    private val cosUrls = mutableListOf<String>()
    /**
     * The upload in flight; upPhoto starts a new one only while this is null.
     */
    private var cosxmlTask: COSXMLUploadTask? = null

    private lateinit var transferManager: TransferManager
    private lateinit var cosXmlService: CosXmlService

    /**
     * Position in photos of the image currently being uploaded.
     */
    var index: Int = 0

    lateinit var photoAdapter: PhotoAdapter

    private var currentUploadPath: String? = null

    override fun initHeadView(savedInstanceState: Bundle?) {
        setTranslucent()
        setWhiteText()
        mViewBinding.ivBack.setOnClickListener(headBackListener)
        // Opens a content picker limited to images; the pick returns to onActivityResult under
        // REQUEST_CODE_ALBUM.
        mViewBinding.llPhoto.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var intent: Intent = Intent()
                intent.type = "image/*"
                intent.action = Intent.ACTION_GET_CONTENT
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                startActivityForResult(intent, REQUEST_CODE_ALBUM)
            }
        })
        mViewBinding.tvSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Empty text stops here, before any dialog or upload starts.
                if (TextUtils.isEmpty(mViewBinding.etContent.text.toString())) {
                    ToastUtil.showShort(mContext, "请输入反馈内容")
                    return
                }
                // This dialog stays open across every upload and the report call; upPhoto's
                // failure path and feedBack's callbacks close it.
                CustomDialog.showLoadingDialog(mContext, "上传中...")
                if (photos.size > 0) {
                    // Clearing cosUrls and resetting index keeps URLs from an earlier, interrupted
                    // submit out of this report. For example, three photos upload at index 0, 1
                    // and 2, and then feedBack runs.
                    index = 0
                    cosUrls.clear()
                    upPhoto()
                } else {
                    feedBack()
                }
            }

        })
    }

    override fun initView() {

        // The COS service and transfer manager are built once here, and every upPhoto call reuses
        // them.
        cosXmlService = CosServiceFactory.getCosXmlService(
            this,
            "ap-nanjing",
            "YOUR_SECRET_ID",
            "YOUR_SECRET_KEY",
            true
        )
        val transferConfig = TransferConfig.Builder().build()

        /* 初始化 TransferManager ，传入cosXmlService和transferConfig **/
        transferManager = TransferManager(cosXmlService, transferConfig)

        // Thumbnails are laid out in one horizontal row.
        mViewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        photoAdapter = PhotoAdapter()
        mViewBinding.recyclerview.adapter = photoAdapter

    }

    /**
     * Binds each cropped URI as a thumbnail with a delete button. Delete removes the position read
     * at bind time from photos, then reloads the adapter from photos.
     */
    inner class PhotoAdapter : BaseQuickAdapter<Uri, BaseViewHolder>(R.layout.item_photo2) {
        override fun convert(holder: BaseViewHolder, item: Uri) {
            var imagView: ImageView = holder.getView(R.id.photo)
            var delete: ImageView = holder.getView(R.id.ic_delete)
            // The URI's path is used as a file path, which matches the file URIs that
            // getDestinationUri builds for crop output.
            imagView.setImageBitmap(BitmapFactory.decodeFile(item.path))
            val index = photoAdapter.getItemPosition(item)
            delete.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    photos.removeAt(index)
                    photoAdapter.setList(photos)
                }
            })
        }
    }

    /**
     * Uploads photos[index]. On success it records the URL and calls itself for the next index, so
     * uploads run strictly one after another. The null check on cosxmlTask means a call made while
     * an upload is in flight does nothing.
     */
    private fun upPhoto() {
        if (cosxmlTask == null) {
            val tempFile = File("" + photos.get(index))
            var cosPath = ""
            // The key is the literal prefix joined directly to the file name. For example,
            // fr_crop_123.jpg becomes folderNamefr_crop_123.jpg.
            cosPath = if (TextUtils.isEmpty("folderName")) tempFile.name else "folderName" + tempFile.name
            currentUploadPath = photos.get(index).path
            val cosBucketName = "YOUR_BUCKET_NAME"
            val path = currentUploadPath

            /* 生成上传任务 **/
            val uploadTask = transferManager.upload(cosBucketName, cosPath, path, null)
            // Kept so the failure listener can read the task's state.
            cosxmlTask = uploadTask

            /**
             * 传入COSXMLTask.TransferStateListener可以监听到任务的状态
             */
            uploadTask.setTransferStateListener(object : TransferStateListener {
                override fun onStateChanged(state: TransferState?) {}
            })

            /**
             * 传入CosXmlProgressListener可以监听任务的进度
             */
            uploadTask.setCosXmlProgressListener(object : CosXmlProgressListener {
                override fun onProgress(progress: Long, max: Long) {}
            })

            /**
             * 传入CosXmlResultListener可以监听任务的结果
             */
            uploadTask.setCosXmlResultListener(object : CosXmlResultListener {
                override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) {
                    val uploadResult =
                        result as COSXMLUploadTask.COSXMLUploadTaskResult
                    // Clearing the task before recursing is what lets the next upPhoto call pass
                    // its null check.
                    cosxmlTask = null
                    cosUrls.add(uploadResult.accessUrl)
                    // With two photos, success at index 0 moves to index 1 and uploads again.
                    // Success at index 1 equals size - 1, so feedBack runs.
                    if (index == photos.size - 1) {
                        feedBack()
                    } else {
                        index++
                        upPhoto()
                    }
                }

                override fun onFail(
                    request: CosXmlRequest?,
                    clientException: CosXmlClientException?,
                    serviceException: CosXmlServiceException?
                ) {
                    // A failure ends the chain. URLs that already succeeded stay in cosUrls until
                    // the next submit clears them.
                    CustomDialog.closeProgressDialog()
                    // A paused task keeps cosxmlTask set. Any other failure clears it and posts
                    // the toast through the content view onto the main thread.
                    if (cosxmlTask!!.taskState !== TransferState.PAUSED) {
                        cosxmlTask = null
                        findViewById<View>(android.R.id.content).post(Runnable {
                            ToastUtil.showShort(mContext, "图片上传失败")
                        })
                    }
                    clientException?.printStackTrace()
                    serviceException?.printStackTrace()
                }
            })
        }
    }

    /**
     * Sends the typed content as a map and the URLs as a JSON array string. A response code of 200
     * swaps the form layout for the success layout; any other code leaves the form showing.
     */
    private fun feedBack() {
        var map = mutableMapOf<String, String>()
        map.put("content", mViewBinding.etContent.text.toString())
        val jsonArray = JSONArray()
        // With no photos this produces an empty array "[]".
        for (i in 0..<cosUrls.size) {
            jsonArray.put(cosUrls[i])
        }
        // The request runs on the IO scheduler and reports back on the main thread, so onNext can
        // change view visibility.
        apiService.report(map, jsonArray.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse<*>> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(t: BaseResponse<*>) {
                    Log.e("success", t.toString())
                    CustomDialog.closeProgressDialog()
                    if (t.code == 200) {
                        mViewBinding.llAppeal.visibility = View.GONE
                        mViewBinding.llSuccess.visibility = View.VISIBLE
                    }
                }

                override fun onError(e: Throwable) {
                    CustomDialog.closeProgressDialog()
                    Log.e("error", e.toString())
                    ToastUtil.showShort(mContext, e.message)
                }

                override fun onComplete() {
                }

            })
    }

    override fun bodyMethod() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_ALBUM) {
                // An album pick goes straight to cropping; the cropped file returns under
                // UCrop.REQUEST_CROP.
                doCrop(data!!.data)
            } else if (requestCode == UCrop.REQUEST_CROP) {
                resultUri = UCrop.getOutput(data)!!
                // A repeated URI only refreshes the list. With nine photos already stored, a new
                // one is refused and the list is not refreshed.
                if (!photos.contains(resultUri)) {
                    if (photos.size >= 9) {
                        ToastUtil.showShort(mContext, "最多传9张图片")
                        return
                    }
                    photos.add(resultUri)
                }
                photoAdapter.setList(photos)
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // A crop failure arrives with RESULT_ERROR, and its message is appended to the toast.
            val cropError = UCrop.getError(data)
            ToastUtil.showShort(mContext, "图片剪裁失败" + cropError!!.message)
        }
    }

    /**
     * Starts UCrop with a 1:1 aspect, output capped at 500x500 and bottom controls and grid
     * hidden. Output goes to a new file from getDestinationUri, and the result returns to
     * onActivityResult.
     */
    private fun doCrop(uri: Uri?) {
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        options.setShowCropGrid(false)
        // Throws when uri is null, so uri!! below is never reached with null.
        Intrinsics.checkParameterIsNotNull(uri, "资源为空")
        UCrop.of(uri!!, getDestinationUri())
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(500, 500)
            .withOptions(options)
            .start(this)
    }

    /**
     * Names the file after the current millisecond time inside the app's external Pictures
     * directory, so successive crops get separate files.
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
        // Disposing the report subscription stops its callbacks from touching views after
        // destruction.
        disposables.clear()
        super.onDestroy()
    }
}
