/*
 * Builds the user's own profile page and keeps it current while it is on screen. initView sets up
 * four lists and the click handlers that open other screens, and bodyMethod fills the fixed
 * seven-entry shortcut grid. On each onResume, RxJava runs two requests on the io scheduler and
 * applies their replies on the main thread: one fetches the profile and one fetches the album.
 * Both subscriptions go into one CompositeDisposable, which onPause clears. The last successful
 * profile reply is kept in mineBack, and the handlers that pass its fields on do nothing while it
 * is null. A 401 reply wipes the stored login data and restarts the app at the login screen.
 */
package com.cylatia.zheshi.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.activity.CustomerActivity;
import com.cylatia.zheshi.activity.EditInformationActivity;
import com.cylatia.zheshi.activity.EvaluateActivity;
import com.cylatia.zheshi.activity.FeedBackActivity;
import com.cylatia.zheshi.activity.LikeActivity;
import com.cylatia.zheshi.activity.LoginActivity;
import com.cylatia.zheshi.activity.MyDynamicActivity;
import com.cylatia.zheshi.activity.MyInviteAvtivity;
import com.cylatia.zheshi.activity.MyPhotoActivity;
import com.cylatia.zheshi.activity.PrivateActivity;
import com.cylatia.zheshi.activity.RealActivity;
import com.cylatia.zheshi.activity.SettingActivity;
import com.cylatia.zheshi.adapter.MineFlexboxAdapter;
import com.cylatia.zheshi.bean.MineRecyclerBean;
import com.cylatia.zheshi.databinding.FmMineBinding;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.project.net.activity.MyMemberActivity;
import com.project.net.activity.WalletActivity;
import com.project.net.base.BaseFragment;
import com.project.net.dialog.CustomAlertDialog;
import com.project.net.http.BaseResponse;
import com.project.net.responsebean.MineBack;
import com.project.net.responsebean.MyPhotoBack;
import com.project.net.setting.SpManager;
import com.project.net.utils.ButtonUtils;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseFragment<FmMineBinding> {

    /**
     * Shortcut entries built by bodyMethod. Each has an icon, a label and a string id that the
     * grid's click switch matches on.
     */
    List<MineRecyclerBean> mineRecyclerBeans;
    MineRecyclerAdapter adapter;
    MineImageAdapter imageAdapter;
    MineFlexboxAdapter mineFlexboxAdapter;
    String url = "https://fuss10.elemecdn.com/8/27/f01c15bb73e1ef3793e64e6b7bbccjpeg.jpeg";
    /**
     * Starts empty so that bodyMethod can give imageAdapter a non-null list before the album
     * request answers. A code-200 reply replaces it.
     */
    List<MyPhotoBack> mineImageBeans = new ArrayList<>();
    /**
     * Profile tags for the flexbox list. A code-200 profile reply replaces this with its introduce
     * list, minus entries whose view text is empty.
     */
    List<MineBack.Introduce> mineProfileBeans = new ArrayList<>();
    List<MineBack.MyTypeDTO> myTypeDTOS = new ArrayList<>();
    MyTypeAdapter myTypeAdapter;
    /**
     * The latest profile from a code-200 user-info reply, or null until one arrives. Click
     * handlers that forward its fields check it first.
     */
    MineBack mineBack;
    /**
     * Drawable resource that setGif chooses from the VIP flag.
     */
    private int gifId;
    /**
     * Told when setGif's single play of the GIF should have ended. It may be null, and that is
     * checked before the call.
     */
    private GifListener gifListener;
    /**
     * Collects the subscriptions of both requests. clear() disposes them but, unlike dispose(),
     * leaves the container usable, so the next onResume can add to it again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void initView() {
        // Four columns put the seven shortcuts in two rows, four then three.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        mViewBinding.recyclerview.setLayoutManager(gridLayoutManager);
        adapter = new MineRecyclerAdapter();
        mViewBinding.recyclerview.setAdapter(adapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,
                LinearLayoutManager.HORIZONTAL, false);
        mViewBinding.imageRecycler.setLayoutManager(linearLayoutManager);
        imageAdapter = new MineImageAdapter();
        mViewBinding.imageRecycler.setAdapter(imageAdapter);
        // Tapping any thumbnail opens the album screen as a whole, and the position is ignored.
        // The tap does nothing until the profile has loaded, because the two attestation flags
        // come from it.
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (mineBack == null) return;
                Intent intent = new Intent(mContext, MyPhotoActivity.class);
                intent.putExtra("wechat_attestation", mineBack.wechat_attestation);
                intent.putExtra("ai_attestation", mineBack.ai_attestation);
                startActivity(intent);
            }
        });

        // Lays profile tags out left to right, wrapping to a new row when a row fills. Each item
        // is stretched to the height of the tallest item in its row.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        mViewBinding.mineRecycler.setHasFixedSize(true);
        mViewBinding.mineRecycler.setLayoutManager(flexboxLayoutManager);

        // A second horizontal list, used for the user's type tags from the profile reply.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext,
                LinearLayoutManager.HORIZONTAL, false);
        mViewBinding.typerecyclerview.setLayoutManager(linearLayoutManager2);
        myTypeAdapter = new MyTypeAdapter();
        mViewBinding.typerecyclerview.setAdapter(myTypeAdapter);

        // This handler and the others below skip the click when ButtonUtils.isFastDoubleClick
        // returns true. The editor is opened with extra "type" set to 1.
        mViewBinding.llEdit.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                Intent intent = new Intent(mContext, EditInformationActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });

        mViewBinding.llPocket.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                startActivity(new Intent(mContext, WalletActivity.class));
            }
        });

        // Tapping the pocket image opens the membership screen, while the llPocket row opens the
        // wallet.
        mViewBinding.ivPocket.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                startActivity(new Intent(mContext, MyMemberActivity.class));
            }
        });

        // Both like rows open LikeActivity, and only the "type" extra tells them apart: 1 from
        // llMylike here, 2 from llLikeme below.
        mViewBinding.llMylike.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                Intent intent = new Intent(mContext, LikeActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });

        mViewBinding.llLikeme.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                Intent intent = new Intent(mContext, LikeActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });

        // Settings needs the phone number from the profile, so the click is ignored until mineBack
        // is loaded.
        mViewBinding.llSet.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick() && mineBack != null) {
                Intent intent = new Intent(mContext, SettingActivity.class);
                intent.putExtra("phone", mineBack.phone);
                startActivity(intent);
            }
        });

        mViewBinding.llManageImage.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick() && mineBack != null) {
                Intent intent = new Intent(mContext, MyPhotoActivity.class);
                intent.putExtra("wechat_attestation", mineBack.wechat_attestation);
                intent.putExtra("ai_attestation", mineBack.ai_attestation);
                startActivity(intent);
            }
        });

        // Opens a support web page in whatever app handles ACTION_VIEW for this URI. Unlike its
        // neighbours, this handler has no double-click check.
        mViewBinding.minCustomer.setOnClickListener(v -> {
            Uri uri = Uri.parse("https://tb.53kf.com/code/client/YOUR_CLIENT_ID/1");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        });

    }

    /**
     * Picks one of two GIFs (isVip 1 gets iv_pocket2, anything else gets iv_pocket) and loads it
     * into ivPocket. When the GIF is ready, it is set to play once, and gifListener is called
     * after the summed frame delays. It reads mineBack without a null check, so the profile must
     * already be loaded.
     */
    private void setGif() {
        if (mineBack.isVip == 1) {
            gifId = R.drawable.iv_pocket2;
        } else {
            gifId = R.drawable.iv_pocket;
        }
        Glide.with(mContext).asGif().load(gifId).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                // Returning false lets Glide go on with its normal failure handling for the
                // target.
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                //通过反射取得GifDecoder，用于计算一轮播放的时长
                try {
                    // GifDrawable does not expose its frame delays, so reflection walks state,
                    // then GifState.frameLoader, then GifFrameLoader.gifDecoder, and finally calls
                    // GifDecoder.getDelay(int). If a name does not match the Glide in use, the
                    // exception is caught and printed. In that case setLoopCount is never reached
                    // and no completion callback is posted.
                    Field field = GifDrawable.class.getDeclaredField("state");
                    field.setAccessible(true);
                    Field gifFrameLoaderField = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState").getDeclaredField("frameLoader");
                    gifFrameLoaderField.setAccessible(true);
                    Field gifDecoderFiled = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader").getDeclaredField("gifDecoder");
                    gifDecoderFiled.setAccessible(true);
                    Class GifDecoderClazz = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");
                    Object gifDecoder = gifDecoderFiled.get(gifFrameLoaderField.get(field.get(resource)));
                    Method getDelayMethod = GifDecoderClazz.getDeclaredMethod("getDelay", int.class);
                    getDelayMethod.setAccessible(true);
                    //设置播放次数
                    resource.setLoopCount(1);
                    //计算动画时长：累加每一帧的延时
                    int duration = 0;
                    // Sums the per-frame delays in milliseconds. For example, three frames of 100,
                    // 100 and 200 ms give a duration of 400, so the callback fires 400 ms after
                    // the resource is ready.
                    for (int n = 0; n < resource.getFrameCount(); n++) {
                        duration += (int) getDelayMethod.invoke(gifDecoder, n);
                    }
                    // Posting through ivPocket runs the callback on the main thread. The timer
                    // counts from when the resource is ready, not from the first drawn frame.
                    mViewBinding.ivPocket.postDelayed(() -> {
                        if (gifListener != null) gifListener.gifPlayComplete();
                    }, duration);
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
                // Returning false here still lets Glide put the drawable into ivPocket.
                return false;
            }
        }).into(mViewBinding.ivPocket);
    }

    @Override
    public void onResume() {
        super.onResume();
        getMine();
        getPhotos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing on pause drops any in-flight replies, so their callbacks cannot touch the views
        // while the fragment is not shown.
        disposables.clear();
    }

    /**
     * Fetches the album and hands it to imageAdapter on a code-200 reply. Any other code, and any
     * error, leaves the current thumbnails in place. Errors are only logged.
     */
    private void getPhotos() {
        getApiService().myAlbum().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<List<MyPhotoBack>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<List<MyPhotoBack>> listBaseResponse) {
                        if (listBaseResponse.code == 200) {
                            mineImageBeans = listBaseResponse.data;
                            imageAdapter.setList(mineImageBeans);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("error", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the profile. A code-200 reply stores it in mineBack and fills the header, counts,
     * tags and lists. A 401 reply shows a one-button dialog that logs the user out. Any other
     * code, and any error, changes nothing on screen.
     */
    private void getMine() {
        getApiService().userInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<MineBack>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<MineBack> listBaseResponse) {
                        Log.e("onNext", listBaseResponse.toString());
                        if (listBaseResponse.code == 200) {
                            mineBack = listBaseResponse.data;

                            // isVip 1 selects the VIP pocket image, and any other value selects
                            // the non-VIP one. The same test drives ivVip below.
                            if (mineBack.isVip == 1) {
                                mViewBinding.ivPocket.setImageResource(R.drawable.mine_vip);
                            } else {
                                mViewBinding.ivPocket.setImageResource(R.drawable.mine_no_vip);
                            }

                            // Shows the nickname, falling back to name when the nickname is null
                            // or empty.
                            if (TextUtils.isEmpty(mineBack.nickname)) {
                                mViewBinding.tvName.setText(mineBack.name);
                            } else {
                                mViewBinding.tvName.setText(mineBack.nickname);
                            }

                            mViewBinding.tvBelikeCount.setText(String.valueOf(mineBack.like_me));
                            mViewBinding.tvLikeCount.setText(String.valueOf(mineBack.i_like));
                            mViewBinding.tvMoney.setText(mineBack.balance);
                            mViewBinding.tvYear.setText(MessageFormat.format("{0}岁", mineBack.age));
                            mViewBinding.tvZhiye.setText(mineBack.industry);
                            // The line is hidden unless both height and weight are non-empty. A
                            // missing unit is appended only to the value that lacks it. For
                            // example, "170" and "60kg" give "170cm/60kg", "170cm" and "60" give
                            // "170cm/60kg", and "170" and "60" give "170cm/60kg". If both values
                            // already carry their units, they are shown as they are.
                            if (TextUtils.isEmpty(mineBack.height) || TextUtils.isEmpty(mineBack.weight)) {
                                mViewBinding.tvWeight.setVisibility(View.GONE);
                            } else {
                                mViewBinding.tvWeight.setVisibility(View.VISIBLE);
                                if (mineBack.height.contains("cm") || mineBack.weight.contains("kg")) {
                                    if (mineBack.height.contains("cm") && !mineBack.weight.contains("kg")) {
                                        mViewBinding.tvWeight.setText(MessageFormat.format("{0}/{1}kg", mineBack.height, mineBack.weight));
                                    } else if (mineBack.weight.contains("kg") && !mineBack.height.contains("cm")) {
                                        mViewBinding.tvWeight.setText(MessageFormat.format("{0}cm/{1}", mineBack.height, mineBack.weight));
                                    } else {
                                        mViewBinding.tvWeight.setText(MessageFormat.format("{0}/{1}", mineBack.height, mineBack.weight));
                                    }
                                } else {
                                    mViewBinding.tvWeight.setText(MessageFormat.format("{0}cm/{1}kg", mineBack.height, mineBack.weight));
                                }
                            }
                            // An empty introduction leaves the text that tvMe already shows
                            // instead of clearing it.
                            if (!TextUtils.isEmpty(mineBack.introduction))
                                mViewBinding.tvMe.setText(mineBack.introduction);
                            // The type tags are replaced only by a non-empty list. A null or empty
                            // myType keeps the tags shown before.
                            if (mineBack.myType != null) {
                                if (mineBack.myType.size() > 0) {
                                    myTypeDTOS = mineBack.myType;
                                    myTypeAdapter.setList(myTypeDTOS);
                                }
                            }
                            Glide.with(mContext).load(mineBack.img).into(mViewBinding.ivHead);
                            mViewBinding.ivVip.setVisibility(mineBack.isVip == 1 ? View.VISIBLE : View.GONE);
                            mineProfileBeans = mineBack.introduce;

                            // After removing index i, the next element shifts down into i, so i is
                            // stepped back to check it. For example, views ["a","","","b"]: at i=1
                            // the blank is removed and i drops to 0, then i=1 again finds the
                            // second blank and removes it, leaving ["a","b"].
                            for (int i = 0; i < mineProfileBeans.size(); i++) {
                                if (TextUtils.isEmpty(mineProfileBeans.get(i).view)){
                                    mineProfileBeans.remove(i);
                                    i--;
                                }
                            }

                            // A new adapter is built on every successful reply and replaces the
                            // old one, instead of updating it in place.
                            mineFlexboxAdapter = new MineFlexboxAdapter<>(mContext, mineProfileBeans);
                            mViewBinding.mineRecycler.setAdapter(mineFlexboxAdapter);
                        } else if (listBaseResponse.code == 401) {
                            // Shows the server's message with no cancel button. Confirming removes
                            // the stored token, man flag, user id, IM user id and IM sign, then
                            // opens the login screen. Dismissing the dialog does nothing.
                            new CustomAlertDialog()
                                    .setMessage(listBaseResponse.msg)
                                    .hideCancel(true)
                                    .setCallBack(new CustomAlertDialog.OnCallBack() {
                                        @Override
                                        public void onNext() {
                                            SpManager.clearLoginToken(mSetting);
                                            SpManager.clearManFlag(mSetting);
                                            SpManager.clearUserId(mSetting);
                                            SpManager.clearImUserId(mSetting);
                                            SpManager.clearImsign(mSetting);
                                            Intent intent = new Intent(mContext, LoginActivity.class);
                                            // NEW_TASK together with CLEAR_TASK finishes every
                                            // activity in the current task, so Back cannot return
                                            // to this page after logging out.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onDismiss() {

                                        }
                                    })
                                    .show(getActivity().getSupportFragmentManager(), "customAlert");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("error", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void bodyMethod() {
        mineRecyclerBeans = new ArrayList<>();
        mineRecyclerBeans.add(new MineRecyclerBean(R.drawable.ic_mine_recycler1, "真人认证", "1"));
        mineRecyclerBeans.add(new MineRecyclerBean(R.drawable.ic_mine_recycler2, "邀请", "2"));
        mineRecyclerBeans.add(new MineRecyclerBean(R.drawable.ic_mine_recycler3, "我的动态", "3"));
        mineRecyclerBeans.add(new MineRecyclerBean(R.drawable.ic_mine_recycler4, "隐私设置", "4"));
        mineRecyclerBeans.add(new MineRecyclerBean(R.drawable.ic_mine_recycler5, "评价", "5"));
        mineRecyclerBeans.add(new MineRecyclerBean(R.drawable.ic_mine_recycler6, "问题反馈", "6"));
        mineRecyclerBeans.add(new MineRecyclerBean(R.drawable.ic_mine_recycler7, "联系客服", "7"));
        adapter.setList(mineRecyclerBeans);
        imageAdapter.setList(mineImageBeans);
    }

    /**
     * Binds each shortcut's icon and label, and routes taps on the item's ll_content row by the
     * entry's id.
     */
    class MineRecyclerAdapter extends BaseQuickAdapter<MineRecyclerBean, BaseViewHolder> {

        public MineRecyclerAdapter() {
            super(R.layout.item_mine_recycler);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder baseViewHolder, MineRecyclerBean mineRecyclerBean) {
            ImageView imageView = baseViewHolder.getView(R.id.image);
            imageView.setImageResource(mineRecyclerBean.getRes());
            baseViewHolder.setText(R.id.text, mineRecyclerBean.getText());
            LinearLayout linearLayout = baseViewHolder.getView(R.id.ll_content);
            // A fresh listener is set on each bind and replaces the previous one, so a recycled
            // view always acts on the entry it currently shows.
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Id "3" passes the VIP flag to the posts screen, so it does nothing until the
                    // profile has loaded. Id "7" opens CustomerActivity in the app, whereas
                    // minCustomer opens a web page. An id not listed does nothing.
                    switch (mineRecyclerBean.getId()) {
                        case "1":
                            Intent intent = new Intent(mContext, RealActivity.class);
                            startActivity(intent);
                            break;
                        case "7":
                            startActivity(new Intent(mContext, CustomerActivity.class));
                            break;
                        case "2":
                            startActivity(new Intent(mContext, MyInviteAvtivity.class));
                            break;
                        case "3":
                            if (mineBack == null) break;
                            Intent intent2 = new Intent(mContext, MyDynamicActivity.class);
                            intent2.putExtra("vip", mineBack.isVip);
                            startActivity(intent2);
                            break;
                        case "4":
                            startActivity(new Intent(mContext, PrivateActivity.class));
                            break;
                        case "5":
                            Intent intent1 = new Intent(mContext, EvaluateActivity.class);
                            intent1.putExtra("type", 1);
                            startActivity(intent1);
                            break;
                        case "6":
                            Intent intent3 = new Intent(mContext, FeedBackActivity.class);
                            startActivity(intent3);
                            break;
                    }
                }
            });
        }
    }

    /**
     * Binds one album thumbnail, loading its image with Glide.
     */
    class MineImageAdapter extends BaseQuickAdapter<MyPhotoBack, BaseViewHolder> {

        public MineImageAdapter() {
            super(R.layout.item_mine_image);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder baseViewHolder, MyPhotoBack myPhotoBack) {
            ImageView imageView = baseViewHolder.getView(R.id.iv_head);
            Glide.with(mContext).load(myPhotoBack.img).into(imageView);
            // setGone with true hides the view, and with false shows it. So both the red view and
            // the pocket icon appear only when amount is not 0.
            baseViewHolder.setGone(R.id.red, myPhotoBack.amount == 0);
            baseViewHolder.setGone(R.id.iv_pocket, myPhotoBack.amount == 0);

            TextView textView = baseViewHolder.getView(R.id.tv_benren);
            // The tv_benren label is shown only for photos whose type is 2.
            if (myPhotoBack.type == 2) {
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Callback for the end of the single GIF play that setGif schedules.
     */
    public interface GifListener {
        public void gifPlayComplete();
    }

    /**
     * Shows each type entry's type.name in tv_tag. The nested type object must be non-null for
     * this to work.
     */
    class MyTypeAdapter extends BaseQuickAdapter<MineBack.MyTypeDTO, BaseViewHolder> {

        public MyTypeAdapter() {
            super(R.layout.item_usertype);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, MineBack.MyTypeDTO myTypeDTO) {
            baseViewHolder.setText(R.id.tv_tag, myTypeDTO.type.name);
        }
    }


}
