/*
 * Shared string key constants, so code that stores a value and code that reads it back use the
 * same text. The interface holds only constants and no behaviour. A value is matched by its text,
 * not by the constant's name, so both sides must use the constant and not a typed literal. Most
 * values repeat their constant's name, but a few do not.
 */
package com.cylatia.zheshi.setting;

/**
 * Interface fields are implicitly public static final compile-time constants, so callers may have
 * them inlined and should be rebuilt together when a value changes.
 */
public interface ExtraKey {
    String string_type = "string_type";
    String selected_cards = "selected_cards";
    String string_alipay_account = "string_alipay_account";
    String string_trade_password = "string_trade_password";
    /**
     * The stored text is "string_money_flow", not the constant's name, so anything matching keys
     * by literal text must use that string.
     */
    String string_money = "string_money_flow";
    String string_id = "string_id";
    String string_card_type = "string_card_type";
    String string_phone_number = "string_phone_number";
    String string_phone_code = "string_phone_code";
    String string_score = "string_score";
    String string_integral = "string_integral";
    /**
     * The key text is "list_cards", unrelated to the constant's name.
     */
    String json_cards_info = "list_cards";
    String string_date = "string_date";
    String string_scroll_grade = "string_scroll_grade";
    String string_title = "string_title";
    String string_sku_value = "string_sku_value";
    String string_str = "string_str";
    String string_shop_id = "string_shop_id";
    String string_pay_money = "string_pay_money";
    String string_pay_integral = "string_pay_integral";
    String string_member_id = "string_member_id";
    String string_code_province = "string_code_province";
    String string_code_city = "string_code_city";
    String string_sku_id = "string_sku_id";
    String string_need_score = "string_need_score";
    String string_product_num = "string_product_num";
    String boolean_cash_pay = "boolean_cash_pay";
    String boolean_ali_auth_face = "boolean_ali_auth_face";
    String boolean_auth_success = "boolean_auth_success";
    String string_stamp = "string_stamp";
    String string_url = "string_url";
    String long_countdown_time = "long_countdown_time";
    /**
     * The Domain_ and domain_ constants keep their own spelling as their value, so changing the
     * case of a name also changes the key and stops it matching older writers.
     */
    String Domain_home_market = "Domain_home_market";
    String Domain_auth="Domain_auth";
    String Domain_scan="Domain_scan";
    String Domain_card="Domain_card";
    String string_guide_name="string_guide_name";
    String Domain_order="Domain_order";
    String Domain_game="Domain_game";
    String boolean_select_address="boolean_select_address";
    String Domain_location_province="Domain_location_province";
    String Domain_location_city="Domain_location_city";
    String string_product_id="string_product_id";
    String order_detailBean="order_detailBean";
    String Domain_qr_handle_result="Domain_qr_handle_result";
    String int_type="int_type";
    String string_message_id="string_message_id";
    String int_overtime="int_overtime";

    /**
     * Two constants with equal values would share one slot wherever both are stored together, so a
     * value added here should not repeat an existing key text.
     */
    String int_partner_flag="int_partner_flag";
    String int_restart_shop_flag="int_restart_shop_flag";
    String list_param_type="list_param_type";
    String Domain_user="Domain_user";
    String int_number="int_number";
    String int_max_number="int_max_number";

    String int_index="int_index";
    String domain_account="domain_account";
    /**
     * The value begins "string_" even though the constant's name begins "boolean_", so literal
     * lookups must use "string_butie".
     */
    String boolean_butie="string_butie";//补贴
    String int_apply_partner_flag="int_apply_partner_flag";
    String int_open_camera_type="int_open_camera_type";
    String int_pic_number="int_pic_number";

    String domain_userPartnerIdentity="domain_userPartnerIdentity";

    String domain_sku="domain_sku";
    String domain_UnionCategory="domain_UnionCategory";
    String domain_UnionOrderDetail="domain_UnionOrderDetail";
    String domain_PayResultBean="domain_PayResultBean";
}
