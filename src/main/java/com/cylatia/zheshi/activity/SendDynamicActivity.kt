/*
 * Composes and publishes a post made of text, one topic, a city and up to nine cropped photos.
 * bodyMethod asks for fine-location permission and, once it is granted, starts periodic Tencent
 * location updates that fill the city field. initView starts a background parse of a bundled
 * province/city JSON file, which feeds the two-level city picker. Submitting checks the fields,
 * shows a progress dialog, then either uploads the photos to COS one after another and calls
 * sendDynamic after the last one, or calls sendDynamic at once. Topic search, gallery and crop
 * results all come back through onActivityResult, and onDestroy cancels pending requests and
 * location updates.
 */
package com.cylatia.zheshi.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatia.zheshi.R
import com.cylatia.zheshi.databinding.AcSenddynamicBinding
import com.cylatia.zheshi.utils.GetJsonDataUtil
import com.cylatia.zheshi.utils.JsonBean
import com.google.gson.Gson
import com.project.net.base.BaseActivity
import com.project.net.cos.CosServiceFactory
import com.project.net.dialog.CustomAlertDialog
import com.project.net.http.BaseResponse
import com.project.net.responsebean.MineBack
import com.project.net.responsebean.TopicSearchBack
import com.project.net.setting.CustomDialog
import com.project.net.setting.SpManager
import com.project.net.utils.ToastUtil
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
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.yalantis.ucrop.UCrop
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.json.JSONArray

class SendDynamicActivity : BaseActivity<AcSenddynamicBinding>() , TencentLocationListener{
    /**
     * Holds each Rx subscription made by getMine and sendDynamic so that onDestroy can cancel
     * requests still in flight.
     */
    private val disposables = CompositeDisposable()
    lateinit var adapter: TopicAdapter
    lateinit var photoAdapter:PhotoAdapter
    /**
     * Request code for TopicSearchActivity; onActivityResult matches it to read the picked topic.
     */
    var REQUEST_CODE=1111
    /**
     * Holds at most one topic: onActivityResult clears the list before adding a different one, and
     * sendDynamic reads only element 0.
     */
    val topicSearchBeans:MutableList<TopicSearchBack> = ArrayList()
    /**
     * Cropped image URIs, with no duplicates and at most nine; this order is also the upload
     * order.
     */
    val photos:MutableList<Uri> = ArrayList()
    /**
     * Access URLs of uploaded photos, in the same order as photos; cleared at the start of each
     * submit.
     */
    private val cosUrls:MutableList<String> = ArrayList()
    /**
     * Position in photos of the photo now uploading; set to 0 on submit and advanced by each
     * successful upload.
     */
    var index=0


    /**
     * Message codes for mHandler: start the JSON parse, parse finished, parse failed.
     */
    companion object{
        private val MSG_LOAD_DATA = 0x0001
        private val MSG_LOAD_SUCCESS = 0x0002
        private val MSG_LOAD_FAILED = 0x0003

    }





    override fun initHeadView(bundle: Bundle?) {
        setTranslucent()
        setWhiteText()
        mViewBinding.ivBack.setOnClickListener(headBackListener)
    }

    override fun bodyMethod() {
        requestPermission()
    }

    /**
     * Starts location updates at once if permission is held; otherwise asks for it, and
     * onRequestPermissionsResult starts them after a grant.
     */
    private fun requestPermission(){
        if(ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )!= PackageManager.PERMISSION_GRANTED){
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                ToastUtil.showShort(mContext,"请手动授予App定位权限以正常使用App")
            }
            // The array declared below holds only ACCESS_FINE_LOCATION; the answer comes back with
            // MAP_REQUEST_CODE.
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, MAP_REQUEST_CODE
            )
        }else{
            initMap()
        }
    }
    var MAP_REQUEST_CODE=111111
    private val PERMISSIONS_STORAGE = arrayOf<String>(
        android.Manifest.permission.ACCESS_FINE_LOCATION

    )

    /**
     * Loads the user profile. Code 200 puts the profile city into the city field. Code 401 shows a
     * one-button dialog that clears the stored login and IM values and opens LoginActivity.
     */
    private fun getMine(){
        getApiService().userInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse<MineBack>> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(t: BaseResponse<MineBack>) {
                    Log.e("onNext",t.toString())

                    if (t.code==200){
                        mViewBinding.tvCity.setText(t.data.city)
                    }else if (t.code==401){
                        CustomAlertDialog().setMessage(
                            t?.msg
                        ).hideCancel(true)
                            .setCallBack(object : CustomAlertDialog.OnCallBack{
                                override fun onNext() {
                                    SpManager.clearLoginToken(mSetting)
                                    SpManager.clearManFlag(mSetting)
                                    SpManager.clearUserId(mSetting)
                                    SpManager.clearImUserId(mSetting)
                                    SpManager.clearImsign(mSetting)
                                    var maintabIntent = Intent(mContext, LoginActivity::class.java)
                                    // NEW_TASK together with CLEAR_TASK removes this and every
                                    // other activity in the task, so Back cannot return to a
                                    // screen of the cleared session.
                                    maintabIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    startActivity(maintabIntent)
                                }
                                override fun onDismiss() {
                                }
                            }).show(supportFragmentManager, "customAlert")
                    }
                }

                // Errors are only logged; no message is shown to the user.
                override fun onError(e: Throwable) {
                    // 请求失败的返回值
                    Log.e("error", e.toString())
                }

                override fun onComplete() {

                }
            })
    }

    private var mLocationManager: TencentLocationManager?=null
    /**
     * An empty grantResults array means the request was interrupted. That case is treated like a
     * denial, and only an actual grant starts location.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(requestCode == MAP_REQUEST_CODE){
            if(grantResults.size == 0||grantResults[0]!= PackageManager.PERMISSION_GRANTED){
                ToastUtil.showShort(mContext,"请手动授予App定位权限以正常使用App")
            }else{
                initMap()
            }
        }
    }

    override fun onLocationChanged(
        p0: TencentLocation?,
        p1: Int,
        p2: String?
    ) {
        // A city picked on this screen stays. Otherwise a city the user chose by hand, stored in
        // settings, wins over the located city on every update.
        if (isChanged) return
        if (SpManager.getManualCity(mSetting).isEmpty()){
            // p1 is the location error code; only ERROR_OK with a non-null city writes the field,
            // so a failed fix leaves the old text.
            if (p1 == TencentLocation.ERROR_OK) p0?.city?.let { mViewBinding.tvCity.setText(it) }
        }else{
            mViewBinding.tvCity.setText(SpManager.getManualCity(mSetting))
        }
    }

    override fun onStatusUpdate(p0: String?, p1: Int, p2: String?) {

    }


    /**
     * Marks privacy consent, builds the request and registers this activity as listener. Updates
     * keep coming until onDestroy calls removeUpdates.
     */
    private fun initMap() {
        TencentLocationManager.setUserAgreePrivacy(true)
        var request = TencentLocationRequest.create()
        mLocationManager = TencentLocationManager.getInstance(mContext)
        mLocationManager?.run{
            // The interval is in milliseconds, so 60000 asks for one update a minute.
            request.interval = 60000
            request.requestLevel =3
            request.isAllowGPS = true // 是否允许使用GPS
            request.isIndoorLocationMode = true // 是否允许室内定位
            request.locMode = 10
            //进行定位
            requestLocationUpdates(request,this@SendDynamicActivity)
        }
    }
    private var REQUEST_CODE_ALBUM = 1001

    /**
     * Shows any stored manual city first, so the field is filled before the first location fix.
     * Then it creates the COS service and transfer manager and wires all click handlers.
     */
    override fun initView() {
        mViewBinding.tvCity.setText(SpManager.getManualCity(mSetting))
        val secretId = "YOUR_SECRET_ID"
        val secretKey = "YOUR_SECRET_KEY"
        val region = "ap-nanjing"
        cosXmlService=CosServiceFactory.getCosXmlService(this,region,secretId,secretKey,true)
        val transferConfig = TransferConfig.Builder().build()
        // upPhoto uses transferManager with !!, so it must be set here before any submit can
        // upload.
        transferManager = TransferManager(cosXmlService, transferConfig)
        mViewBinding.tvTag.setOnClickListener {
            startActivityForResult(
                Intent(mContext,TopicSearchActivity::class.java),REQUEST_CODE
            )
        }
        // Starts the province/city parse now; showLocationPicker refuses to open until
        // MSG_LOAD_SUCCESS sets isLoaded.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA)
        mViewBinding.tvCity.setOnClickListener {
            showLocationPicker()
        }
        // Opens any openable image; the result comes back as REQUEST_CODE_ALBUM and goes to
        // doCrop.
        mViewBinding.llPhoto.setOnClickListener {
            val intent= Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, REQUEST_CODE_ALBUM)
        }
        mViewBinding.topRecycler.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        adapter = TopicAdapter()
        mViewBinding.topRecycler.adapter = adapter
        // Checks content, then topic, then city, stopping at the first that fails. An empty city
        // also asks for location permission again.
        mViewBinding.tvSubmit.setOnClickListener {
            if(TextUtils.isEmpty(mViewBinding.etContent.text.toString())){
                ToastUtil.showShort(mContext,"请输入内容")
                return@setOnClickListener
            }
            if(topicSearchBeans.size==0){
                ToastUtil.showShort(mContext,"请选择一个话题")
                return@setOnClickListener
            }
            if(TextUtils.isEmpty(mViewBinding.tvCity.text.toString())){
                ToastUtil.showShort(mContext,"请手动打开App定位权限后重试")
                requestPermission()
                return@setOnClickListener
            }
            // The progress dialog is closed by sendDynamic's callbacks or by an upload failure in
            // upPhoto.
            CustomDialog.showProgressDialog(mContext)
            if (photos.size>0){
                // Resets the upload cursor and URL list so that a retry after a failed upload
                // starts again from the first photo without URLs from earlier runs.
                index=0
                cosUrls.clear()
                upPhoto()
            }else{
                sendDynamic()
            }
        }
        mViewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        photoAdapter = PhotoAdapter()
        mViewBinding.recyclerview.adapter = photoAdapter


    }
    /**
     * Builds the form from the first topic, the content, the shown city and the longitude and
     * latitude stored in settings. Without URLs it calls sendDynamic2 with empty strings;
     * otherwise it calls sendDynamic with the URL list. Code 200 shows a success toast and
     * finishes; any other code shows the server message.
     */
    private fun sendDynamic(){
        val map=HashMap<String,String>()
        map.put("topic_id","${topicSearchBeans.get(0).id}")
        map.put("content",mViewBinding.etContent.text.toString())
        map.put("city",mViewBinding.tvCity.text.toString())
        map.put("longitude",SpManager.getLogititude(mSetting))
        map.put("latitude",SpManager.getLatitude(mSetting))
        val observable:Observable<BaseResponse<*>>
        if (cosUrls.size==0){
            observable=getApiService().sendDynamic2(map,"","")
        }else{
            observable=getApiService().sendDynamic(map,cosUrls,"")
        }
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse<*>> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(t: BaseResponse<*>) {
                    Log.e("success",t.toString())
                    CustomDialog.closeProgressDialog()
                    if (t.code==200){
                            ToastUtil.showShort(
                                mContext,
                                "发布成功")
                        finish()
                    }else{
                        ToastUtil.showShort(mContext,t.msg)
                    }
                }

                // Closes the dialog here as well as in onNext, so it never stays up after a
                // network failure.
                override fun onError(e: Throwable) {
                    // 请求失败的返回值
                    CustomDialog.closeProgressDialog()
                    Log.e("error", e.toString())
                    ToastUtil.showShort(mContext,e.message)
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Starts UCrop at a 1:1 ratio, capped at 500 by 500, writing to a new file. requireNotNull
     * throws IllegalArgumentException if the gallery returned no URI. The output comes back with
     * UCrop.REQUEST_CROP.
     */
    private fun doCrop(mTakeUri:Uri?){
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        options.setShowCropGrid(false)
        requireNotNull(mTakeUri) { "资源为空" }
        UCrop.of(mTakeUri, getDestinationUri())
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(500,500)
            .withOptions(options)
            .start(this)
    }
    private fun getDestinationUri(): Uri? {
        // A millisecond timestamp in the name, as in fr_crop_<millis>.jpg, gives each crop its own
        // file and URI; photos.contains compares by URI.
        val fileName = String.format("fr_crop_%s.jpg", System.currentTimeMillis())
        return Uri.fromFile(
            File(
                getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                fileName
            )
        )
    }

    /**
     * Loads each photo with Glide. Delete removes from photos the position looked up when the row
     * was bound, then reloads the adapter from photos.
     */
    inner class PhotoAdapter : BaseQuickAdapter<Uri, BaseViewHolder>(R.layout.item_photo2) {
        override fun convert(holder: BaseViewHolder, item: Uri) {
            val imageView=holder.getView<ImageView>(R.id.photo)
            val ic_delete=holder.getView<ImageView>(R.id.ic_delete)
            Glide.with(mContext).load(item).into(imageView)
            val index=photoAdapter.getItemPosition(item)
            ic_delete.setOnClickListener {
                photos.removeAt(index)
                photoAdapter.setList(photos)
            }
        }
    }
    /**
     * Delete removes the topic from both the backing list and the adapter, and hides the row once
     * none is left, so submit then asks for a topic.
     */
    inner class TopicAdapter : BaseQuickAdapter<TopicSearchBack, BaseViewHolder>(R.layout.item_topic_delete) {
        override fun convert(holder: BaseViewHolder, item: TopicSearchBack) {
            holder.setText(R.id.tv_content,item.title)
            val ivDelete=holder.getView<ImageView>(R.id.iv_delete)
            ivDelete.setOnClickListener {
                topicSearchBeans.remove(item)
                adapter.remove(item)
                if(topicSearchBeans.size==0){
                    mViewBinding.topRecycler.setVisibility(View.GONE)
                }else{
                    mViewBinding.topRecycler.setVisibility(View.VISIBLE)
                }
            }
        }
    }


    /**
     * With RESULT_OK the request code picks topic, gallery or crop handling. A UCrop error is
     * handled on its own in the last branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode== RESULT_OK){
            if(requestCode==REQUEST_CODE){
                val topicSearchBack=TopicSearchBack()
                // A missing topicid extra becomes 0; a null data Intent throws here.
                topicSearchBack.id=data?.getIntExtra("topicid",0)!!
                topicSearchBack.title=data?.getStringExtra("topicTitle")
                // Keeps a single topic. Say id 5 is held: picking 5 again returns early and
                // changes nothing, while picking 7 clears the list and leaves only 7.
                if(topicSearchBeans.size==0){
                    topicSearchBeans.add(topicSearchBack)
                }else{
                    var isTagExist=false
                    for (x in 0 until topicSearchBeans.size){
                        if(topicSearchBack.id==topicSearchBeans!!.get(x).id){
                            isTagExist=true
                        }
                    }
                    if(isTagExist){
                        return
                    }
                    topicSearchBeans.clear()
                    topicSearchBeans.add(topicSearchBack)
                }
                adapter.setList(topicSearchBeans)
                if(topicSearchBeans.size==0){
                    mViewBinding.topRecycler.setVisibility(View.GONE)
                }else{
                    mViewBinding.topRecycler.setVisibility(View.VISIBLE)
                }
            }

            if (requestCode==REQUEST_CODE_ALBUM){
                val mTakeUri= data!!.data
                doCrop(mTakeUri)
            }else if(requestCode==UCrop.REQUEST_CROP){
                val mCropUri = UCrop.getOutput(data!!)!!
                // A URI already in the list is skipped without counting. A tenth new photo is
                // refused with a toast, and the return also skips setList.
                if(!photos.contains(mCropUri)){
                    if (photos.size>=9){
                        ToastUtil.showShort(
                            mContext,
                            "最多传9张图片")
                        return
                    }
                    photos.add(mCropUri)

                }
                photoAdapter.setList(photos)
            }

        }else if (resultCode == UCrop.RESULT_ERROR && requestCode == UCrop.REQUEST_CROP) {
            val theError = UCrop.getError(data!!)
            ToastUtil.showShort(
                mContext,
                "图片剪裁失败" + theError!!.message
            )
        }
    }

    /**
     * 腾讯云上传图片
     */
    private var cosXmlService: CosXmlService? = null
    private var currentUploadPath: String? = null
    private var transferManager: TransferManager? = null
    private var cosxmlTask: COSXMLUploadTask? = null

    /**
     * Uploads photos[index] only when no task is running, which keeps one upload at a time. Each
     * success stores the URL, moves index on and either uploads the next photo or calls
     * sendDynamic. With three photos, uploads run at 0, 1 and 2; after the third, index 3 equals
     * the size and the post is sent with three URLs.
     */
    private fun upPhoto(){
        if (cosxmlTask == null) {
            val file = File("" + photos.get(index))
            val fileName = if (TextUtils.isEmpty("folderName")) file.name else "folderName" + file.name
            // Crop output is a file URI, so getPath gives the local path of the cropped image.
            currentUploadPath = photos.get(index).getPath()
            cosxmlTask = transferManager!!.upload(
                "YOUR_BUCKET_NAME",
                fileName,
                currentUploadPath,
                null
            )
            cosxmlTask!!.setTransferStateListener { state ->
            }
            cosxmlTask!!.setCosXmlProgressListener { complete, target -> }
            cosxmlTask!!.setCosXmlResultListener(object : CosXmlResultListener {
                override fun onFail(
                    request: CosXmlRequest?,
                    c: CosXmlClientException?,
                    s: CosXmlServiceException?
                ) {
                    // A failure closes the dialog and stops the chain, so no post is sent. cosUrls
                    // keeps the URLs from earlier photos until the next submit clears them.
                    CustomDialog.closeProgressDialog()
                    if (cosxmlTask!!.getTaskState() != TransferState.PAUSED) {
                        cosxmlTask = null
                        // Posting to the content view runs the toast on the UI thread.
                        findViewById<View>(android.R.id.content).post(Runnable {
                            ToastUtil.showShort(
                                mContext,
                                "图片上传失败"
                            )
                        })
                    }
                    c?.printStackTrace()
                    s?.printStackTrace()
                }

                override fun onSuccess(
                    request: CosXmlRequest?,
                    result: CosXmlResult?
                ) {
                    // Clears cosxmlTask before going on, because the null check at the top of
                    // upPhoto would otherwise skip the next photo.
                    val uploadResult = result as COSXMLUploadTask.COSXMLUploadTaskResult
                    cosxmlTask = null
                    cosUrls.add(uploadResult.accessUrl)
                    index++
                    if (index==photos.size){
                        sendDynamic()
                    }else{
                        upPhoto()
                    }
                }
            })
        }
    }

    /**
     * Built with the no-argument Handler, so it runs on the looper of the thread that creates the
     * activity. It drives the parse: LOAD_DATA starts the worker, SUCCESS enables the picker and
     * FAILED shows a toast.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_LOAD_DATA -> {
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        Thread {
                            // 子线程中解析省市区数据
                            initJsonData()
                        }.also { thread = it }.start()

                    }
                }
                // Read by showLocationPicker.
                MSG_LOAD_SUCCESS -> isLoaded = true
                MSG_LOAD_FAILED -> {
                    Toast.makeText(this@SendDynamicActivity, "Parse Failed", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }
    private var thread: Thread? = null
    /**
     * Set once this instance's parse has finished.
     */
    private var isLoaded = false
    /**
     * Set when the picker selection changes. While true, onLocationChanged no longer overwrites
     * the city. Each opening of the picker resets it, so location updates write again until the
     * selection moves.
     */
    var isChanged:Boolean=false
    private lateinit var locationOptions: OptionsPickerView<Any>
    /**
     * Builds the picker on each call with a custom layout whose two buttons both only dismiss it.
     * The city is applied live from the change listener, not when the user confirms.
     */
    fun showLocationPicker(){
        if (!isLoaded) {
            Toast.makeText(mContext, "数据正在加载中...", Toast.LENGTH_SHORT).show()
            return
        }
        isChanged=false
        locationOptions = OptionsPickerBuilder(
            mContext,
            OnOptionsSelectListener { options1, option2, options3, v ->
            })
            .setLayoutRes(
                R.layout.picker_dialog_city
            ) { v ->
                val tvCancle = v.findViewById<TextView>(R.id.tv_cancle)
                val tvSure = v.findViewById<TextView>(R.id.tv_sure)
                tvCancle.setOnClickListener { locationOptions.dismiss() }
                tvSure.setOnClickListener { locationOptions.dismiss() }
            }
            .setOptionsSelectChangeListener { options1, option2, options3 ->
                var tx: String? = null
                if (options1Items.size > 0) tx = options1Items[options1].getPickerViewText()
                if (options2Items.size > 0 && options2Items[options1].size > 0) tx += options2Items[options1][option2]
                // Writes the city from the second column: options1 0 and option2 2 gives the third
                // city of the first province.
                mViewBinding.tvCity.setText(options2Items[options1][option2])
                isChanged = true
            }
            .setLineSpacingMultiplier(2.4f)
            .setItemVisibleCount(5)
            .setContentTextSize(18)
            .isRestoreItem(true)
            .isAlphaGradient(true)
            .setBgColor(resources.getColor(R.color.transparent))
            .setTextColorCenter(resources.getColor(R.color.white))
            .setDividerColor(resources.getColor(R.color.gray_5d))
            .build<Any>()
        // The second level is the city list of each province, cast to the picker's generic type.
        locationOptions.setPicker(options1Items, options2Items as List<List<Any>>)
        locationOptions.show()
    }


    private var options1Items: List<JsonBean> = ArrayList()
    private val options2Items = ArrayList<ArrayList<String>>()
    /**
     * Runs on the worker thread. options2Items grows in step with options1Items, so
     * options2Items[i] holds the city names of province i. After the loop it posts
     * MSG_LOAD_SUCCESS back to mHandler.
     */
    private fun initJsonData() {
        val jsonBean: List<JsonBean> = parseData(GetJsonDataUtil().getJson(this, "province.json"))
        options1Items = jsonBean
        for (i in jsonBean.indices) { //遍历省份
            val cityList = ArrayList<String>() //该省的城市列表（第二级）

            var city_AreaList = ArrayList<String>() //该城市的所有地区列表

            for (c in jsonBean[i]!!.cityList!!.indices) { //遍历该省份的所有城市
                cityList.add(jsonBean[i]!!.cityList!!.get(c).name!!)
            }

            //添加城市数据
            options2Items.add(cityList)
        }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS)
    }

    /**
     * Reads the text as a JSON array and maps each element to a JsonBean with Gson. Any exception
     * is printed, MSG_LOAD_FAILED is posted, and the entries parsed so far are returned.
     */
    fun parseData(result: String): ArrayList<JsonBean> { //Gson 解析
        val detail = ArrayList<JsonBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity = gson.fromJson<JsonBean>(data.optJSONObject(i).toString(), JsonBean::class.java)
                detail.add(entity)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED)
        }
        return detail
    }

    /**
     * Clearing disposables stops Rx callbacks from touching views of a destroyed activity;
     * removeUpdates ends the listener that initMap registered.
     */
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
        mLocationManager?.run{
            removeUpdates(this@SendDynamicActivity)
        }
    }
}
