/*
 * Collects a profile for the next screen (avatar, nickname, birthday and city), then hands the
 * values to AiLiveActivity and finishes. On start, bodyMethod posts a message that makes the
 * main-thread handler parse a province and city JSON asset on one worker thread, and it also
 * fetches the user's profile over the network to prefill the form. The avatar comes from the
 * camera or a content picker and then goes through a square UCrop crop; the cropped Uri is kept in
 * resultUri and resultPath. The city picker will not open until the parse posts its success
 * message. Both pickers write into the text views as the wheels move, so the Next check reads only
 * the views.
 */
package com.cylatia.zheshi.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.bumptech.glide.Glide
import com.cylatia.zheshi.R
import com.cylatia.zheshi.databinding.AcAifirstBinding
import com.cylatia.zheshi.pop.SelectPhotoDialog
import com.cylatia.zheshi.utils.GetJsonDataUtil
import com.cylatia.zheshi.utils.JsonBean
import com.google.gson.Gson
import com.project.net.base.BaseActivity
import com.project.net.dialog.CustomAlertDialog
import com.project.net.http.BaseResponse
import com.project.net.responsebean.MineBack
import com.project.net.setting.SpManager
import com.project.net.utils.ToastUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import com.yalantis.ucrop.UCrop

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import org.json.JSONArray

class AiFirstActivity : BaseActivity<AcAifirstBinding>() {
    /**
     * Holds the profile request's subscription; onDestroy clears it, which disposes a request that
     * is still pending.
     */
    private val disposables = CompositeDisposable()
    /**
     * Assigned from every profile response, including non-200 ones; its img is forwarded to the
     * next screen as the head extra.
     */
    private var mineBack: MineBack? = null
    /**
     * Birthday as yyyy-MM-dd, written by the date wheel listener.
     */
    private var checkedDate: String? = null
    /**
     * Province name, a tab, then city name, built by the city wheel listener.
     */
    private var checkedLocation: String? = null
    private lateinit var pvCustomTime: TimePickerView
    private lateinit var locationOptions: OptionsPickerView<Any>
    /**
     * Province beans from the parse; index i here matches index i in options2Items.
     */
    private var options1Items: List<JsonBean> = ArrayList()
    /**
     * For each province index, the list of its city names; the worker thread fills it before
     * posting success.
     */
    private var options2Items: ArrayList<ArrayList<String>> = ArrayList()
    /**
     * Parse worker; once it is non-null, later load messages start no second thread.
     */
    private var thread: Thread? = null
    /**
     * Set once this instance's parse has finished.
     */
    private var isLoaded = false
    /**
     * Set each time the camera is launched and reused as the crop source when the camera returns.
     */
    private lateinit var photoUri: Uri
    /**
     * Path and Uri of the last finished crop; both stay null until a crop succeeds.
     */
    private var resultPath: String? = null
    var resultUri: Uri? = null

    var isChanged = false

    /**
     * Album and camera codes route results in onActivityResult; crop results come back under
     * UCrop.REQUEST_CROP instead.
     */
    private var REQUEST_CODE_PERMISSIONS = 1000
    private var REQUEST_CODE_ALBUM = 1001
    private var REQUEST_CODE_CAMERA = 1002

    override fun initHeadView(savedInstanceState: Bundle?) {
        setTranslucent()
        setWhiteText()
        mViewBinding.ivBack.setOnClickListener(headBackListener)
        mViewBinding.tvBack.setOnClickListener(headBackListener)
    }

    override fun initView() {
        // Taking a photo first asks for camera permission; choosing a photo opens
        // ACTION_GET_CONTENT for any image type; cancel does nothing.
        mViewBinding.ivHead.setOnClickListener {
            val dialog = SelectPhotoDialog()
            dialog.setCallBack(object : SelectPhotoDialog.OnCallBack {
                override fun take() {
                    requestCameraPermission()
                }

                override fun photo() {
                    val intent = Intent()
                    intent.type = "image/*"
                    intent.action = Intent.ACTION_GET_CONTENT
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    startActivityForResult(intent, REQUEST_CODE_ALBUM)
                }

                override fun onCancel() {

                }
            })
            dialog.show(supportFragmentManager, "dialog")
        }
        mViewBinding.llLocation.setOnClickListener { showLocationPicker() }
        mViewBinding.llBirthday.setOnClickListener { showDatePicker() }
        // Checks nickname, then birthday, then city; the first empty one shows a toast and stops.
        // No avatar is required here.
        mViewBinding.tvNext.setOnClickListener {
            if (TextUtils.isEmpty(mViewBinding.etNick.text.toString())) {
                ToastUtil.showShort(mContext, "请输入昵称")
            } else if (TextUtils.isEmpty(mViewBinding.tvBirthday.text.toString())) {
                ToastUtil.showShort(mContext, "请填写生日")
            } else if (TextUtils.isEmpty(mViewBinding.tvLocation.text.toString())) {
                ToastUtil.showShort(mContext, "请填写城市")
            } else {
                val intent = Intent(mContext, AiLiveActivity::class.java)
                intent.putExtra("resultPath", resultPath)
                // Concatenating onto an empty string turns a null resultUri into the text null, so
                // the receiver gets a String extra even when nothing was cropped.
                intent.putExtra("resultUri", "" + resultUri)
                intent.putExtra("head", mineBack?.img)
                intent.putExtra("nickname", mViewBinding.etNick.text.toString())
                intent.putExtra("date", mViewBinding.tvBirthday.text.toString())
                intent.putExtra("city", mViewBinding.tvLocation.text.toString())
                startActivity(intent)
                // Finishing removes this screen from the back stack after handing over.
                finish()
            }
        }
    }


    /**
     * Only a granted CAMERA permission launches the capture intent; a denial shows a toast.
     */
    private fun requestCameraPermission() {
        RxPermissions.getInstance(this).request(Manifest.permission.CAMERA)
            .subscribe { aBoolean ->
                if (aBoolean) {
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    photoUri = getDestinationUri()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        photoUri = FileProvider.getUriForFile(
                            this,
                            "com.cylatia.zheshi.swanProvider",
                            File(photoUri.path)
                        )
                    } else {
                        // Builds a second Uri with a fresh timestamped name, so the file differs
                        // from the one made above.
                        photoUri = getDestinationUri()
                    }
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    startActivityForResult(intent, REQUEST_CODE_CAMERA)
                } else {
                    ToastUtil.showShort(mContext, "拒绝会导致无法使用相机")
                }
            }
    }

    /**
     * Results that are not RESULT_OK are ignored, except a crop error, which shows UCrop's error
     * message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_ALBUM) {
                // 获取返回图片的Uri
                val uri = data!!.data
                // Assumes the picker returned data with a Uri; a null one throws here.
                doCrop(uri!!)
            } else if (requestCode == UCrop.REQUEST_CROP) {
                resultUri = UCrop.getOutput(data!!)
                resultPath = resultUri!!.path
                Glide.with(this).load(resultUri).into(mViewBinding.ivHead)
                // Next becomes enabled only after a crop has produced an image.
                mViewBinding.tvNext.isEnabled = true
            } else if (requestCode == REQUEST_CODE_CAMERA) {
                doCrop(photoUri)
            }
        } else if (resultCode == UCrop.RESULT_ERROR && requestCode == UCrop.REQUEST_CROP) {
            val cropError = UCrop.getError(data!!)
            ToastUtil.showShort(mContext, "图片剪裁失败" + cropError!!.message)
        }
    }

    /**
     * Crops into a new timestamped file, forces a 1:1 ratio, caps the output at 500 by 500, and
     * hides the bottom controls and grid; UCrop delivers the result to onActivityResult.
     */
    private fun doCrop(uri: Uri) {
        val options = UCrop.Options()
        //隐藏底部工具
        options.setHideBottomControls(true)
        options.setShowCropGrid(false)
        UCrop.of(uri, getDestinationUri())
            //设置裁剪的比例
            .withAspectRatio(1f, 1f)
            //image 宽度和高度的最大值
            .withMaxResultSize(500, 500)
            .withOptions(options)
            .start(this)
    }

    /**
     * The name is fr_crop_ followed by the current milliseconds, so each call gives a new file in
     * getExternalFilesDir(DIRECTORY_PICTURES).
     */
    private fun getDestinationUri(): Uri {
        val fileName = String.format("fr_crop_%s.jpg", System.currentTimeMillis())
        val exteriorDirectory = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return Uri.fromFile(File(exteriorDirectory, fileName))
    }

    /**
     * Builds a new picker on each call. The range is Jan 1 1930 to Jan 1 2050, and it always
     * starts on Jan 1 2020, whatever the view shows.
     */
    fun showDatePicker() {
        isChanged = false
        //时间选择器
        val selectedDate = Calendar.getInstance()

        val startDate = Calendar.getInstance()
        // Kotlin's indexed set calls Calendar.set(year, month, day) with a zero-based month, so
        // this is 1930, January, 1.
        startDate[1930, 0] = 1

        val endDate = Calendar.getInstance()
        endDate[2050, 0] = 1

        selectedDate[2020, 0] = 1


        //时间选择器
        pvCustomTime = TimePickerBuilder(this, OnTimeSelectListener { _, v ->
        })
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.picker_dialog_date, object : CustomListener {
                // Both buttons only dismiss. The select listener is empty, so the birthday shown
                // is whatever the last wheel change wrote.
                override fun customLayout(v: View) {
                    //自定义布局中的控件初始化及事件处理
                    val tvCancle = v.findViewById<TextView>(R.id.tv_cancle)
                    val tvSure = v.findViewById<TextView>(R.id.tv_sure)

                    tvCancle.setOnClickListener { pvCustomTime.dismiss() }
                    tvSure.setOnClickListener { pvCustomTime.dismiss() }
                }
            })
            .setTimeSelectChangeListener(object : OnTimeSelectChangeListener {
                override fun onTimeSelectChanged(date: Date) {
                    // For example, a wheel on 5 March 1990 gives 1990-03-05, which goes straight
                    // into tvBirthday.
                    val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd")
                    checkedDate = formatter.format(date)
                    mViewBinding.tvBirthday.text = checkedDate
                    isChanged = true
                }
            })
            .setContentTextSize(17)
            .setType(booleanArrayOf(true, true, true, false, false, false)) //分别对应年月日时分秒，默认全部显示
            .setLineSpacingMultiplier(2.4f)
            .setLabel("", "", "", "", "", "")
            .isCenterLabel(true)
            .setItemVisibleCount(5)
            .setBgColor(resources.getColor(R.color.transparent))
            .setTextColorCenter(resources.getColor(R.color.white))
            .setDividerColor(resources.getColor(R.color.gray_5d))
            .build()


        pvCustomTime.show()
    }

    /**
     * Refuses to open with a toast until MSG_LOAD_SUCCESS has set isLoaded; otherwise builds a
     * fresh two-level picker each call.
     */
    fun showLocationPicker() {
        if (!isLoaded) {
            Toast.makeText(this, "数据正在加载中...", Toast.LENGTH_SHORT).show()
            return
        }
        isChanged = false
        locationOptions = OptionsPickerBuilder(mContext, OnOptionsSelectListener { _, _, _, _ ->
            //返回的分别是三个级别的选中位置
        })
            .setLayoutRes(R.layout.picker_dialog_city, object : CustomListener {
                // Both buttons only dismiss; the view was already updated by the change listener.
                override fun customLayout(v: View) {
                    //自定义布局中的控件初始化及事件处理
                    val tvCancle = v.findViewById<TextView>(R.id.tv_cancle)
                    val tvSure = v.findViewById<TextView>(R.id.tv_sure)

                    tvCancle.setOnClickListener { locationOptions.dismiss() }
                    tvSure.setOnClickListener { locationOptions.dismiss() }
                }
            })
            .setOptionsSelectChangeListener { options1, option2, options3 ->
                val tx = ((if (options1Items.size > 0)
                    options1Items[options1].pickerViewText else "")
                        + "\t"
                        + (if (options2Items.size > 0
                    && options2Items[options1].size > 0
                ) options2Items[options1][option2] else ""))
                // The view gets only the city. For example, with province 0 holding cities A and B
                // and option2 at 1, the view shows B; the size checks give an empty string when a
                // list is empty.
                checkedLocation = tx
                mViewBinding.tvLocation.text = (if (options2Items.size > 0 && options2Items[options1].size > 0) options2Items[options1][option2]
                else "")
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

        // The String lists are passed under an unchecked cast to the Any-typed picker, which is
        // fed only two levels.
        locationOptions.setPicker(options1Items, options2Items as MutableList<MutableList<Any>>?)//二级选择器
        locationOptions.show()
    }


    /**
     * Runs on the worker thread: it reads province.json from assets, parses it, and flattens each
     * province's cities into options2Items. It always posts MSG_LOAD_SUCCESS at the end, even
     * after parseData has posted MSG_LOAD_FAILED, so a failed parse leaves isLoaded true with
     * whatever lists were built.
     */
    private fun initJsonData() {//解析数据
        val JsonData = GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        val jsonBean = parseData(JsonData)//用Gson 转成实体
        options1Items = jsonBean

        for (i in jsonBean.indices) {//遍历省份
            val cityList = ArrayList<String>()//该省的城市列表（第二级）
            val province_AreaList =
                ArrayList<ArrayList<String>>()//该省的所有地区列表（第三极）

            for (c in 0 until jsonBean[i].cityList.size) {//遍历该省份的所有城市
                val cityName = jsonBean[i].cityList[c].name
                cityList.add(cityName)//添加城市
            }

            /**
             * 添加城市数据
             *
             */
            options2Items.add(cityList)
        }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS)
    }

    /**
     * Converts each element of the JSON array with Gson. On the first exception it stops, posts
     * MSG_LOAD_FAILED and returns the beans built so far; for example, if the third of three
     * elements fails, two are returned.
     */
    fun parseData(result: String): ArrayList<JsonBean> {//Gson 解析
        val detail = ArrayList<JsonBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                detail.add(gson.fromJson(data.optJSONObject(i).toString(), JsonBean::class.java))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED)
        }

        return detail
    }


    /**
     * Created on the main thread, so messages posted from the worker are handled on the main
     * looper.
     */
    private val mHandler = @SuppressLint("HandlerLeak") object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_LOAD_DATA -> {
                    // The null check means a repeated MSG_LOAD_DATA starts no second parse.
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = Thread(Runnable { initJsonData() })
                        thread!!.start()
                    }
                }

                MSG_LOAD_SUCCESS -> {
                    isLoaded = true
                }

                MSG_LOAD_FAILED -> {
                    Toast.makeText(this@AiFirstActivity, "Parse Failed", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Starts the city data parse and the profile request together; neither waits for the other.
     */
    override fun bodyMethod() {
        mHandler.sendEmptyMessage(MSG_LOAD_DATA)
        getMine()
    }

    /**
     * The request runs on the io scheduler and its callbacks run on the main thread, where they
     * update views.
     */
    private fun getMine() {
        apiService.userInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse<MineBack>> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }
                override fun onNext(baseResponse: BaseResponse<MineBack>) {
                    Log.e("onNext", baseResponse.toString())
                    // Stored before the code check, so mineBack may hold the data of a failed
                    // response.
                    mineBack = baseResponse.data
                    if (baseResponse.code == 200) {
                        Glide.with(mContext as Context).load(mineBack!!.img).into(mViewBinding.ivHead)
                        mViewBinding.etNick.setText(mineBack!!.nickname)
                        // A sex of 1 shows the male icon and label; any other value shows the
                        // female ones.
                        if (mineBack!!.sex == 1) {
                            mViewBinding.ivSex.setImageResource(R.drawable.icon_man)
                            mViewBinding.tvSex.text = "男"
                        } else {
                            mViewBinding.ivSex.setImageResource(R.drawable.icon_woman)
                            mViewBinding.tvSex.text = "女"
                        }
                        mViewBinding.tvBirthday.text = mineBack!!.birthday
                        mViewBinding.tvLocation.text = mineBack!!.city
                    } else if (baseResponse.code == 401) {
                        CustomAlertDialog()
                            .setMessage(baseResponse.msg)
                            .hideCancel(true)
                            .setCallBack(object : CustomAlertDialog.OnCallBack {
                                override fun onNext() {
                                    SpManager.clearLoginToken(mSetting)
                                    SpManager.clearManFlag(mSetting)
                                    SpManager.clearUserId(mSetting)
                                    SpManager.clearImUserId(mSetting)
                                    SpManager.clearImsign(mSetting)
                                    val intent = Intent(
                                        mContext,
                                        LoginActivity::class.java
                                    )
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    startActivity(intent)
                                }

                                override fun onDismiss() {}
                            }).show(supportFragmentManager, "customAlert")
                    }
                }

                // Shows the error text only; the form keeps any values it already has.
                override fun onError(e: Throwable) {
                    ToastUtil.showShort(mContext, e.message)
                }

                override fun onComplete() {}
            })
    }

    companion object {
        /**
         * What the handler's messages mean: start the parse, parse finished, parse failed.
         */
        private const val MSG_LOAD_DATA = 0x0001
        private const val MSG_LOAD_SUCCESS = 0x0002
        private const val MSG_LOAD_FAILED = 0x0003
    }

    /**
     * Clears the pending profile subscription before the base teardown runs.
     */
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
