// Stand-in for Tencent TUIKit TUIChat (source-only kit, not served): the one-to-one chat screen,
// started by name through TUICore (chatType is always 1, one-to-one). It builds the ChatInfo from
// the extras chatId and chatName and hands it, with the "type" extra, to the app's TUIC2CChatFragment.
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

public class TUIC2CChatActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Bundle extras = getIntent().getExtras();
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(extras.getString("chatId"));
        chatInfo.setChatName(extras.getString("chatName"));
        Bundle args = new Bundle();
        args.putSerializable("chatInfo", chatInfo);
        args.putInt("type", extras.getInt("type"));
        TUIC2CChatFragment fragment = new TUIC2CChatFragment();
        fragment.setPresenter(new C2CChatPresenter());
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    }
}
