/*
 * Provides a tab item made of an icon and a label that switches both between selected and
 * unselected looks. The XML constructor reads the two icons, the initial selection, the icon
 * visibility and the label from styled attributes. It then inflates the item layout into itself
 * and applies the selection state. Text colors are not read from attributes; setSelectColor
 * supplies them and repaints the label.
 */
package com.cylatia.zheshi.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylatia.zheshi.R;

public class HomeTabView extends LinearLayout {
    private ImageView tabIcon;
    private TextView tabName;

    private int tabSelectIcon;
    private int tabUnSelectIcon;
    /**
     * Both colors stay 0 until setSelectColor is called.
     */
    private int tabSelectColor;
    private int tabUnSelectColor;
    private String tabtext;

    private boolean isSelect;
    private boolean isShow;
    public HomeTabView(Context context) {
        super(context);
    }

    public HomeTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.HomeTabView);
        // The numbers are positions in the R.styleable.HomeTabView array; an icon left unset falls
        // back to default_pic.
        tabSelectIcon = obtainStyledAttributes.getResourceId(4, R.drawable.default_pic);
        tabUnSelectIcon = obtainStyledAttributes.getResourceId(5, R.drawable.default_pic);
        isSelect = obtainStyledAttributes.getBoolean(0, false);
        isShow = obtainStyledAttributes.getBoolean(1, false);
        tabtext = obtainStyledAttributes.getString(6);
        // Recycling before initView is fine because all needed values are already copied into
        // fields.
        obtainStyledAttributes.recycle();
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as root attaches the inflated children to this LinearLayout, so the
        // returned view is this view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.view_home_tab_item,this);
        tabIcon = view.findViewById(R.id.tab_icon);
        tabName = view.findViewById(R.id.tab_text);
        tabName.setText(tabtext);
        // When the flag is unset the icon is GONE, so the label takes all the space.
        if (isShow){
            tabIcon.setVisibility(VISIBLE);
        }else {
            tabIcon.setVisibility(GONE);
        }
        setSelectStatus(isSelect);
    }

    /**
     * Icon and label color are updated together from the stored selected or unselected values.
     */
    public void setSelectStatus(boolean selected){
        isSelect = selected;
        if (isSelect){
            tabIcon.setImageResource(tabSelectIcon);
            tabName.setTextColor(tabSelectColor);
        }else {
            tabIcon.setImageResource(tabUnSelectIcon);
            tabName.setTextColor(tabUnSelectColor);
        }
    }

    public boolean getSelectStatus(){
        return isSelect;
    }

    /**
     * Only the label color is repainted here; the icon stays as the current selection state set
     * it.
     */
    public void setSelectColor(int tc,int uc){
        tabSelectColor = tc;
        tabUnSelectColor = uc;
        if (getSelectStatus()){
            tabName.setTextColor(tabSelectColor);
        }else {
            tabName.setTextColor(tabUnSelectColor);
        }
    }

    public HomeTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HomeTabView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
