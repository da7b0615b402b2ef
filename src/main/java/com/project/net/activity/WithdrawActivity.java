/*
 * Lets the user enter a diamond amount to withdraw and pick a payout channel, then hands the
 * amount on to the Alipay step. The balance arrives as the "money" string extra and is read once
 * in initView. The "all" button copies that balance into the input, and a text watcher compares
 * each edit against it. Two tappable rows switch the shared type field between 1 and 2 and swap
 * their drawables, icons and text colors. The withdraw button requires a non-empty amount and,
 * when type is 1, starts WithdrawAliActivity with the typed amount and finishes this screen.
 */
package com.project.net.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.project.net.R;
import com.project.net.utils.ToastUtil;

public class WithdrawActivity extends AppCompatActivity {
    ImageView ivBack;
    EditText etDiamonds;
    TextView tvAll;
    LinearLayout llAlipay,llWechatpay;
    TextView tvAli,tvWechat;
    ImageView ivAli,ivWechat;
    TextView tvWithdraw;

    /**
     * Account balance as passed by the caller, kept as text; it is parsed to int only inside the
     * text watcher.
     */
    String money;
    /**
     * Selected channel: 1 for the Alipay row, 2 for the WeChat row; starting at 1 means Alipay is
     * chosen if neither row is tapped.
     */
    int type = 1;
    /**
     * Lays the content out behind the status bar and makes the bar transparent; LAYOUT_STABLE
     * keeps the content insets fixed while system bars show or hide.
     */
    public void setTranslucent() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * setSystemUiVisibility replaces the whole flag set, so this leaves
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR cleared and the status bar icons stay light.
     */
    public void setWhiteText() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_withdraw);
        setTranslucent();
        setWhiteText();
        // initView must run after setContentView, because findViewById needs the inflated layout.
        initView();
    }

    private void initView() {
        // A missing extra leaves money null; tvAll then sets empty text, and the watcher's parse
        // falls into the catch.
        money = getIntent().getStringExtra("money");
        ivBack = findViewById(R.id.iv_back);
        etDiamonds = findViewById(R.id.et_diamonds);
        tvAll = findViewById(R.id.tv_all);
        llAlipay = findViewById(R.id.ll_alipay);
        tvAli = findViewById(R.id.tv_ali);
        ivAli = findViewById(R.id.iv_ali);
        llWechatpay = findViewById(R.id.ll_wechatpay);
        tvWechat = findViewById(R.id.tv_wechat);
        ivWechat = findViewById(R.id.iv_wechat);
        tvWithdraw = findViewById(R.id.tv_withdraw);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               finish();
            }
        });
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etDiamonds.setText(money);
            }
        });

        etDiamonds.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text, such as after deleting every digit, is skipped. Example: with money
                // "500", input "600" gives 600 > 500 and shows the toast, while "500" shows
                // nothing. The toast only warns; the typed text stays as it is.
                if( !TextUtils.isEmpty(editable.toString())){
                    try {
                        // Integer.valueOf throws NumberFormatException for a null balance,
                        // non-digit text or a value outside int range, and each of these lands in
                        // the catch.
                        int mon = Integer.valueOf(money);
                        int chongMon = Integer.valueOf(editable.toString());
                        if(chongMon > mon){
                            ToastUtil.showShort(WithdrawActivity.this, "不可超过账户钻石最大值");
                        }
                    } catch (NumberFormatException e) {
                        // Values that do not parse as ints are skipped.
                    }
                }
            }
        });

        llAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click resets all six view states, so the two rows never both look selected.
                type = 1;
                llAlipay.setBackgroundResource(R.drawable.shape_r8_line_yellowblack);
                ivAli.setImageResource(R.drawable.ic_ali_select);
                tvAli.setTextColor(getResources().getColor(R.color.white));
                llWechatpay.setBackgroundResource(R.drawable.shape_r8_black43);
                ivWechat.setImageResource(R.drawable.ic_wechat_gray);
                tvWechat.setTextColor(getResources().getColor(R.color.gray_aaa));
            }
        });

        llWechatpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of the Alipay handler with the roles swapped.
                type = 2;
                llAlipay.setBackgroundResource(R.drawable.shape_r8_black43);
                ivAli.setImageResource(R.drawable.ic_ali_gray);
                tvAli.setTextColor(getResources().getColor(R.color.gray_aaa));
                llWechatpay.setBackgroundResource(R.drawable.shape_r8_line_yellowblack);
                ivWechat.setImageResource(R.drawable.ic_wechat_select);
                tvWechat.setTextColor(getResources().getColor(R.color.white));
            }
        });
        tvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is checked here; the amount is not parsed or compared with money
                // before it is passed on.
                if( TextUtils.isEmpty(etDiamonds.getText().toString())){
                    ToastUtil.showShort(WithdrawActivity.this, "请输入提现钻石数量");
                    etDiamonds.requestFocus();
                    return;
                }
                if( type == 1){
                    Intent intent = new Intent(WithdrawActivity.this, WithdrawAliActivity.class);
                    // The typed text goes through unchanged as the "money" extra, which
                    // WithdrawAliActivity reads back as its amount; finish removes this screen, so
                    // pressing back there skips it.
                    intent.putExtra("money", etDiamonds.getText().toString());
                    startActivity(intent);
                    finish();
                }
            }
        });
    }
}
