/*
 * Lets the user build a photo album before moving on in a profile-editing flow, then forwards the
 * profile values it was given to EditOtherActivity. The album is loaded from the server at start
 * and on every resume, and shown in a three-column grid that ends with an add tile. New images
 * come from the camera or the system picker and are cropped square by UCrop, or come from a
 * multi-select gallery without cropping; either way they join the photos queue. upPhoto sends the
 * queue to object storage one file at a time. When every file is stored, each object key and
 * access URL is posted to the server, and the last response resets the queue and reloads the
 * album.
 */
package com.cylatia.zheshi.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatia.zheshi.R
import com.cylatia.zheshi.databinding.AcEditphotoBinding
import com.cylatia.zheshi.pop.SelectPhotoDialog
import com.cylatia.zheshi.utils.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.project.net.base.BaseActivity
import com.project.net.cos.CosServiceFactory
import com.project.net.http.BaseResponse
import com.project.net.responsebean.MyPhotoBack
import com.project.net.setting.CustomDialog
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
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.greenrobot.eventbus.Subscribe

class EditPhotoActivity : BaseActivity<AcEditphotoBinding>() {
    /**
     * Holds the subscriptions of album fetches and metadata posts so onDestroy can drop them
     * together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Profile values read from the launching intent in initView; this screen passes them on in
     * jump and does not edit them.
     */
    var resultPath:String? = null
    var resultUri:String? = null
    var head:String? = null
    var nickname:String? = null
    var introduction:String? = null
    var wechat:String? = null
    /**
     * Defaults to 1 when the extra is absent; only the value 2 makes the next button demand a
     * non-empty album.
     */
    var sex = 0
    var date:String? = null
    var city:String? = null

    lateinit var imageAdapter: MineImageAdapter
    /**
     * Backs the grid. getPhotos replaces it with the server list and may append one type-2 item as
     * the add tile, so its size can exceed the real photo count by one.
     */
    var mineImageBeans: MutableList<MyPhotoBack> = ArrayList<MyPhotoBack>()

    /**
     * Read with a default of 1 and only forwarded to the next screen.
     */
    private var type = 0

    override fun initHeadView(savedInstanceState: Bundle?) {
        setTranslucent()
        setWhiteText()
        mViewBinding.ivBack.setOnClickListener(headBackListener)

        // transferManager and cosXmlService are lateinit, so upPhoto would throw if it ran before
        // these lines.
        cosXmlService = CosServiceFactory.getCosXmlService(this,"ap-nanjing","YOUR_SECRET_ID","YOUR_SECRET_KEY",true)
        val transferConfig = TransferConfig.Builder().build()
        transferManager = TransferManager(cosXmlService,transferConfig)
    }

    override fun initView() {

        // Missing int extras fall back to 1; missing string extras stay null.
        type = intent.getIntExtra("type",1)
        resultPath = intent.getStringExtra("resultPath")
        resultUri = intent.getStringExtra("resultUri")
        head = intent.getStringExtra("head")
        nickname = intent.getStringExtra("nickname")
        wechat = intent.getStringExtra("wechat")
        date = intent.getStringExtra("date")
        city = intent.getStringExtra("city")
        sex = intent.getIntExtra("sex",1)
        introduction = intent.getStringExtra("introduction")

        // Both sources end in onActivityResult: the camera after a runtime permission check, the
        // picker through ACTION_GET_CONTENT, and each result is cropped before upload.
        mViewBinding.tvUp.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val photoDialog = SelectPhotoDialog()
                photoDialog.setCallBack(object : SelectPhotoDialog.OnCallBack {
                    override fun take() {
                        requestCameraPermission()
                    }

                    override fun photo() {
                        val intent = Intent()
                        intent.type = "image/*"
                        intent.action = Intent.ACTION_GET_CONTENT
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        startActivityForResult(intent,REQUEST_CODE_ALBUM)
                    }

                    override fun onCancel() {

                    }

                })
                photoDialog.show(supportFragmentManager,"dialog")
            }

        })

        mViewBinding.tvNext.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // An empty server list leaves mineImageBeans at size 0, which blocks a user whose
                // sex is 2; a non-empty list always passes, add tile included.
                if(sex == 2){
                    if(mineImageBeans.size == 0){
                        ToastUtil.showShort(mContext,"请上传相册")
                    }else{
                        jump()
                    }
                }else{
                    jump()
                }
            }
        })

        // Three columns; each cell makes itself square in the adapter from its measured width.
        val gridLayoutManager = GridLayoutManager(mContext,3)
        mViewBinding.recyclerview.setLayoutManager(gridLayoutManager)
        imageAdapter = MineImageAdapter()
        mViewBinding.recyclerview.setAdapter(imageAdapter!!)

    }

    private fun jump() {
        // sex is not forwarded, and resultUri is joined to an empty string, so a null value
        // arrives as the text null.
        val intent = Intent(mContext,EditOtherActivity::class.java)
        intent.putExtra("type",type)
        intent.putExtra("resultPath",resultPath)
        intent.putExtra("resultUri","" + resultUri)
        intent.putExtra("head",head)
        intent.putExtra("nickname",nickname)
        intent.putExtra("wechat",wechat)
        intent.putExtra("date",date)
        intent.putExtra("city",city)
        intent.putExtra("introduction",introduction)
        startActivity(intent)
    }

    /**
     * Any String event delivered to this subscriber finishes the activity, whatever its content.
     */
    @Subscribe
    fun onEventMainThread(careAddResult: String) {
        finish()
    }

    /**
     * First album load; onResume loads it again, so the list is refetched every time the screen
     * returns to the front.
     */
    override fun bodyMethod() {
        getPhotos()
    }

    /**
     * photoUri keeps the camera target between launch and result; photoReesultUri keeps the latest
     * crop output.
     */
    private var photoUri:Uri? = null
    private var photoReesultUri:Uri? = null
    private fun requestCameraPermission(){
        RxPermissions.getInstance(this)
            .request(Manifest.permission.CAMERA)
            .subscribe({
                if(it){

                    // From Android N a file URI cannot be handed to another app, so the path of a
                    // fresh timestamped file is wrapped under the FileProvider authority; the
                    // older branch just builds another file URI.
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    photoUri = getDestinationUri()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        photoUri =  FileProvider.getUriForFile(this,"com.cylatia.zheshi.swanProvider", File(photoUri!!.path!!))
                    }else{
                        photoUri = getDestinationUri()
                    }
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    startActivityForResult(intent,REQUEST_CODE_CAMERA)
                }else{
                    ToastUtil.showShort(mContext,"拒绝会导致无法使用相机")
                }
            })
    }

    /**
     * Crops to a 1:1 square of at most 500 by 500 pixels into a new timestamped file; the result
     * comes back to onActivityResult under UCrop.REQUEST_CROP.
     */
    private fun doCrop(sourceUri: Uri) {
        var options = UCrop.Options()
        options.setHideBottomControls(true)
        options.setShowCropGrid(false)

        val ucrop = UCrop.of(sourceUri, getDestinationUri()).withAspectRatio(1f, 1f).withMaxResultSize(500,500).withOptions(options)
        ucrop.start(this)
    }

    private fun getDestinationUri(): Uri {
        // The millisecond timestamp in the name keeps each capture and crop in its own file in the
        // app-specific pictures directory.
        val format = String.format("fr_crop_%s.jpg", System.currentTimeMillis())
        return Uri.fromFile(File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), format))
    }

    /**
     * Request codes for the picker and the camera; the crop result arrives under UCrop's own
     * request code.
     */
    private var REQUEST_CODE_PERMISSIONS = 1000
    private var REQUEST_CODE_ALBUM = 1001
    private var REQUEST_CODE_CAMERA = 1002
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Album and camera results go to doCrop, and a crop result is queued and uploaded under a
        // loading dialog that the upload failure path or the final metadata post closes.
        if(resultCode == RESULT_OK){

            if(requestCode == REQUEST_CODE_ALBUM){
                // ACTION_GET_CONTENT returns the chosen content URI in data.
                doCrop(data!!.data!!)
            }else if(requestCode == UCrop.REQUEST_CROP){
                photoReesultUri = UCrop.getOutput(data!!)
                CustomDialog.showLoadingDialog(mContext,"处理中...")
                photos.add(photoReesultUri!!)
                upPhoto()
            }else if (requestCode == REQUEST_CODE_CAMERA) { //用照相机照相
                // The camera app wrote straight to photoUri, so data is not read here.
                doCrop(photoUri!!)
            }
        } else if (resultCode == UCrop.RESULT_ERROR && requestCode == UCrop.REQUEST_CROP) {
            val error = com.yalantis.ucrop.UCrop.getError(data!!)
            ToastUtil.showShort(mContext,"图片剪裁失败${error!!.message}")
        }
    }

    override fun onResume() {
        super.onResume()
        getPhotos()
    }

    /**
     * Marks each real photo as type 1 and, while fewer than nine are present, appends an empty
     * type-2 item that renders as the add tile. Example: 4 photos give 5 cells, 9 photos give 9
     * cells and no add tile.
     */
    private fun getPhotos(){
        apiService.myAlbum()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse<List<MyPhotoBack>>> {
                override fun onSubscribe(d: Disposable?) {
                    // Tracked so onDestroy can dispose the request.
                    disposables.add(d!!)
                }

                override fun onNext(t: BaseResponse<List<MyPhotoBack>>?) {
                    // Only code 200 touches the UI; any other code leaves the grid as it was.
                    if(t!!.code == 200){
                        // The server list becomes the backing list, so the add tile is appended to
                        // that list itself.
                        mineImageBeans = t.data as MutableList<MyPhotoBack>
                        if(mineImageBeans.size > 0){
                            mViewBinding.llContent.visibility = View.VISIBLE
                            mViewBinding.llEmpty.visibility = View.GONE

                            if(mineImageBeans.size == 9){
                                mineImageBeans.forEach {
                                    it.itemType = 1
                                }
                            }else{
                                mineImageBeans.forEach {
                                    it.itemType = 1
                                }
                                val mineImageBean = MyPhotoBack()
                                mineImageBean.itemType = 2
                                mineImageBeans.add(mineImageBean)
                            }

                            imageAdapter.setList(mineImageBeans)
                        }else{
                            // The empty layout is shown, but the adapter is not refreshed in this
                            // branch.
                            mViewBinding.llContent.visibility = View.GONE
                            mViewBinding.llEmpty.visibility = View.VISIBLE
                        }


                    }
                }

                override fun onError(e: Throwable?) {
                    ToastUtil.showShort(mContext,e!!.message)
                    Log.e("error",e.toString())
                }
                override fun onComplete() {
                }

            })
    }

    /**
     * Opened from the add tile. The limit is 10 minus the grid size: 4 photos plus the add tile
     * make 5 items, so up to 5 more can be picked, for nine in total.
     */
    private fun showAlbum() {
       PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(10 - mineImageBeans.size)
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isPreviewImage(false)
            .isDisplayCamera(false)
           .setImageEngine(GlideEngine.createGlideEngine())
           .forResult(object : OnResultCallbackListener<LocalMedia> {
               override fun onResult(result: ArrayList<LocalMedia>?) {
                   Log.e(TAG,result!![0].toString())
                   CustomDialog.showLoadingDialog(mContext,"处理中...")
                   // realPath is a file system path, wrapped as a URI so upPhoto can read it back
                   // through Uri.path the same way it reads cropped files.
                   result!!.forEachIndexed { index, localMedia ->
                       photos.add(Uri.parse(localMedia.realPath))
                   }

                   upPhoto()
               }

               override fun onCancel() {

               }

           })
    }

    /**
     * Upload queue; initIndex points at the entry being sent, and cosUrls and accessUrls collect
     * results in queue order.
     */
    var photos: MutableList<Uri> = ArrayList()

    private lateinit var transferManager: TransferManager
    /**
     * Set while an upload runs; upPhoto does nothing while it is non-null, so files go out one at
     * a time.
     */
    private var cosxmlTask: COSXMLUploadTask? = null
    private var currentUploadPath: String? = null
    private lateinit var cosXmlService: CosXmlService
    private var cosUrls: MutableList<String> = ArrayList()
    private var accessUrls: MutableList<String> = ArrayList()
    var initIndex = 0
    /**
     * Uploads photos[initIndex] and, on success, calls itself for the next index. Example with 3
     * queued: indices 0, 1 and 2 upload in turn, and after the third success initIndex is 3, equal
     * to the size, so three doUploadUrl calls start.
     */
    private fun upPhoto(){
        if(cosxmlTask == null){
            // The object key joins the folder prefix directly to the file name with no separator;
            // folderName is a non-empty constant, so the else branch is the one taken.
            val t = "" + photos.get(initIndex)
            var t1 = File(t)
            val folderName = "folderName"
            val cosPath = if (TextUtils.isEmpty(folderName)) {
                t1!!.name
            } else {
                folderName + t1!!.name
            }
            // The file is read from the URI path, which is why gallery entries are built from a
            // file path.
            currentUploadPath = photos.get(initIndex).path
            cosxmlTask =  transferManager!!.upload("YOUR_BUCKET_NAME", cosPath, currentUploadPath, null)
            cosxmlTask!!.setTransferStateListener(object :TransferStateListener{
                override fun onStateChanged(state: TransferState?) {
                }

            })

            cosxmlTask!!.setCosXmlProgressListener(object :CosXmlProgressListener {
                override fun onProgress(complete: Long, target: Long) {

                }

            })

            cosxmlTask!!.setCosXmlResultListener(object :CosXmlResultListener{
                override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) {
                    val cOSXMLUploadTaskResult = result as COSXMLUploadTask.COSXMLUploadTaskResult
                    // Cleared before the next upPhoto call; while it is set, the null check there
                    // would skip the next file.
                    cosxmlTask = null

                    val accessUrl = cOSXMLUploadTaskResult.accessUrl
                    // The key is everything after the last com/ in the access URL, so a URL ending
                    // in com/folderNamea.jpg yields folderNamea.jpg.
                    var index = accessUrl.lastIndexOf("com/")
                    cosUrls.add(accessUrl.substring(index + 4))
                    accessUrls.add(accessUrl)

                    // Recursion stops once every queued file has succeeded; only then are the
                    // metadata posts sent.
                    initIndex++
                    if(initIndex == photos.size){
                        for (i in cosUrls.indices) {
                            doUploadUrl(i,cosUrls[i],accessUrls[i])
                        }
                    }else{
                        upPhoto()
                    }
                }

                override fun onFail(
                    request: CosXmlRequest?,
                    exception: CosXmlClientException?,
                    serviceException: CosXmlServiceException?
                ) {

                    CustomDialog.closeProgressDialog()
                    // A paused task keeps its slot, so upPhoto starts nothing new. Otherwise the
                    // slot is freed and the reset is posted to the content view so it runs on the
                    // UI thread.
                    if (cosxmlTask!!.taskState != TransferState.PAUSED){
                        cosxmlTask = null
                        findViewById<View>(android.R.id.content).post(object :Runnable {
                            override fun run() {
                                ToastUtil.showShort(mContext, "图片上传失败")
                                photos.clear()
                                cosUrls.clear()
                                accessUrls.clear()
                                initIndex = 0
                            }

                        })
                    }
                    exception?.printStackTrace()
                    serviceException?.printStackTrace()
                }

            })
        }


    }

    /**
     * Registers one stored image as path (object key), img_url (full URL) and type 3. Calls for
     * all indices run at the same time; only the response for the last index closes the dialog,
     * resets the queue and reloads the album.
     */
    private fun doUploadUrl(index: Int, s: String, s1: String) {
        val map: MutableMap<String, String> = HashMap()
        map.put("path", s)
        map.put("img_url", s1)
        map.put("type","3")
        apiService.upImg(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse<*>> {
                override fun onSubscribe(d: Disposable?) {
                    disposables.add(d!!)
                }

                override fun onNext(t: BaseResponse<*>?) {
                    Log.e("onNext",t.toString())
                    // With 3 results, cosUrls.size - 1 is 2, so only the response for index 2 ends
                    // the batch.
                    if(index == cosUrls.size - 1){
                        CustomDialog.closeProgressDialog()
                        ToastUtil.showShort(mContext,"上传成功")
                        photos.clear()
                        cosUrls.clear()
                        accessUrls.clear()
                        initIndex = 0
                        getPhotos()
                    }
                }

                // Any failed post closes the dialog and empties the queue and result lists.
                override fun onError(e: Throwable?) {
                    CustomDialog.closeProgressDialog()
                    ToastUtil.showShort(mContext,e!!.message)
                    photos.clear()
                    cosUrls.clear()
                    accessUrls.clear()
                    initIndex = 0
                }
                override fun onComplete() {

                }

            })
    }

    /**
     * Builds a FileProvider URI under packageName.fileprovider from N on, else a file URI; the
     * camera path in this class uses its own authority instead.
     */
    fun toUri(context: Context, path: String): Uri {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(
                context,
                context.applicationInfo.packageName + ".fileprovider",
                File(path)
            )
        } else {
            return Uri.fromFile(File(path))
        }
    }

    /**
     * Type 1 rows show a stored photo and type 2 the add tile, matching the itemType values set in
     * getPhotos.
     */
    inner class MineImageAdapter : BaseMultiItemQuickAdapter<MyPhotoBack, BaseViewHolder>() {
        init {
            addItemType(1, R.layout.item_mine_image2);
            addItemType(2, R.layout.layout_photo_add);
        }

        override fun convert(holder: BaseViewHolder, bean: MyPhotoBack) {
            when(bean.itemType){
                1 -> {
                    val imageView = holder.getView<ImageView>(R.id.iv_head)
                    Glide.with(mContext!!).load(bean.img).into(imageView)

                    val rlContent = holder.getView<RelativeLayout>(R.id.rl)
                    val ivRed = holder.getView<View>(R.id.iv_red)
                    // The cell width is read in a post after layout and applied to both the photo
                    // and the red overlay, making each a square of that width.
                    rlContent.post(object : Runnable {
                        override fun run() {
                            val layoutParams: ViewGroup.LayoutParams = imageView.layoutParams
                            layoutParams.width = rlContent.width
                            layoutParams.height = rlContent.width
                            imageView.layoutParams = layoutParams


                            val layoutParams1: ViewGroup.LayoutParams = ivRed.layoutParams
                            layoutParams1.width = rlContent.width
                            layoutParams1.height = rlContent.width
                            ivRed.layoutParams = layoutParams1
                        }

                    })

                    // The red overlay and the pocket icon show only when amount is non-zero.
                    holder.setGone(R.id.iv_red,bean.amount == 0)
                    holder.setGone(R.id.iv_pocket,bean.amount == 0)

                    val tvBeren = holder.getView<TextView>(R.id.tv_benren)
                    if(bean.type == 2){ //2本人
                        tvBeren.visibility = View.VISIBLE
                    }else{
                        tvBeren.visibility = View.GONE
                    }

                }
                // The add tile squares itself the same way, and a tap opens the multi-select
                // gallery.
                2 -> {
                    val rlContent = holder.getView<RelativeLayout>(R.id.ll_content)
                    rlContent.post(object :Runnable {
                        override fun run() {
                            val layoutParams: ViewGroup.LayoutParams = rlContent.layoutParams
                            layoutParams.width = rlContent.width
                            layoutParams.height = rlContent.width
                            rlContent.layoutParams = layoutParams
                        }

                    })
                    rlContent.setOnClickListener(object :View.OnClickListener{
                        override fun onClick(v: View?) {
                            //相册上传
                            showAlbum()
                        }

                    })
                }
            }
        }
    }

    /**
     * Disposes pending requests so their callbacks no longer reach the views once the activity is
     * gone.
     */
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
