/*
 * Holds a flat table of named int identifiers for text entries, as public static final constants
 * that other classes read by name. Each value is a compile-time constant, so the Java compiler
 * copies the literal into every class that reads it: such readers never load this class, and they
 * keep the old number until they are recompiled. The names are sorted by character code, with
 * uppercase letters before '_' and '_' before lowercase letters, and the values rise down the list
 * in runs of consecutive numbers separated by unused gaps. There is no state and no method to
 * call, so no call order matters.
 */
package com.draletra.xpark.cart;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated, so its only use is as a namespace for the static constants below. No field is
 * assigned outside its declaration, which keeps each one a constant expression. A constant
 * expression can serve as a switch case label, and it is inlined at every use site.
 */
public final class R$string {
    /**
     * Address_ entries take fourteen consecutive values, from 2131886091 up to 2131886104, one
     * apart in name order. Address_region_city comes last because lowercase 'r' sorts after
     * uppercase 'T' in Address_Title. Renumbering any of these only reaches callers that are
     * compiled again, because each caller holds its own copy of the literal.
     */
    public static final int Address_Add = 2131886091;
    public static final int Address_AddNew = 2131886092;
    public static final int Address_Area = 2131886093;
    public static final int Address_AreaHit = 2131886094;
    public static final int Address_Del = 2131886095;
    public static final int Address_Edit = 2131886096;
    public static final int Address_Empty = 2131886097;
    public static final int Address_IsDefault = 2131886098;
    public static final int Address_Save = 2131886099;
    public static final int Address_SaveThis = 2131886100;
    public static final int Address_Street = 2131886101;
    public static final int Address_StreetHit = 2131886102;
    public static final int Address_Title = 2131886103;
    public static final int Address_region_city = 2131886104;
    /**
     * Cart_ starts at 2131886139, leaving a gap after Address_region_city (2131886104): the 34
     * values 2131886105 through 2131886138 belong to no name here. From this point the values run
     * unbroken through Coupon_Title at 2131886174. That run is 36 values: 11 Cart_, 14 Checkout_,
     * Copy_success, Country_Tips and 9 Coupon_, so 11 + 14 + 1 + 1 + 9 = 36.
     */
    public static final int Cart_Buy = 2131886139;
    public static final int Cart_Del = 2131886140;
    public static final int Cart_Done = 2131886141;
    public static final int Cart_Edit = 2131886142;
    public static final int Cart_Empty = 2131886143;
    public static final int Cart_SeeMore = 2131886144;
    public static final int Cart_SelectAll = 2131886145;
    public static final int Cart_SelectEmpty = 2131886146;
    /**
     * Cart_ShipTo (2131886147) and SHIP_TO (2131886489) are separate constants with different
     * values. Choosing one in place of the other selects a different entry, not an alias.
     */
    public static final int Cart_ShipTo = 2131886147;
    public static final int Cart_Title = 2131886148;
    public static final int Cart_Total = 2131886149;
    /**
     * Checkout_ entries carry on directly from Cart_Total, from 2131886150 through 2131886163.
     * Inside the group the MethodLoan names come before MethodPayTips and MethodShipTips because
     * 'L' < 'P' < 'S'.
     */
    public static final int Checkout_Coupon = 2131886150;
    public static final int Checkout_CouponRemove = 2131886151;
    public static final int Checkout_DomesticShip = 2131886152;
    public static final int Checkout_IntlShip = 2131886153;
    public static final int Checkout_MethodLoanAgreementTips = 2131886154;
    public static final int Checkout_MethodLoanAmountTips = 2131886155;
    public static final int Checkout_MethodLoanTermTips = 2131886156;
    public static final int Checkout_MethodPayTips = 2131886157;
    public static final int Checkout_MethodShipTips = 2131886158;
    public static final int Checkout_Pay = 2131886159;
    public static final int Checkout_Points = 2131886160;
    public static final int Checkout_ShipAddressTips = 2131886161;
    public static final int Checkout_ShipWay = 2131886162;
    public static final int Checkout_Title = 2131886163;
    public static final int Copy_success = 2131886164;
    public static final int Country_Tips = 2131886165;
    /**
     * Coupon_ runs from 2131886166 to 2131886174, nine entries. The run ends here, and the next
     * value used is 2131886181.
     */
    public static final int Coupon_Apply = 2131886166;
    public static final int Coupon_Available = 2131886167;
    public static final int Coupon_CodeTips = 2131886168;
    public static final int Coupon_Confirm = 2131886169;
    public static final int Coupon_Expired = 2131886170;
    public static final int Coupon_InputHit = 2131886171;
    public static final int Coupon_MyTitle = 2131886172;
    public static final int Coupon_Remove = 2131886173;
    public static final int Coupon_Title = 2131886174;
    /**
     * Deduct_with stands alone at 2131886181 after a six-value gap, 2131886175 through 2131886180.
     * Detail_ then continues from 2131886182 with no further gap.
     */
    public static final int Deduct_with = 2131886181;
    /**
     * Detail_ has eighteen entries, 2131886182 through 2131886199. Detail_discount, with a
     * lowercase 'd', sorts after Detail_Xclub (2131886198) and so takes the last value,
     * 2131886199, even though Detail_Discount_Get with an uppercase 'D' sits at 2131886188.
     */
    public static final int Detail_Address = 2131886182;
    public static final int Detail_Cancel = 2131886183;
    public static final int Detail_Choose_City = 2131886184;
    public static final int Detail_Comments = 2131886185;
    public static final int Detail_Confirm = 2131886186;
    public static final int Detail_Copy = 2131886187;
    public static final int Detail_Discount_Get = 2131886188;
    public static final int Detail_Discount_Obtained = 2131886189;
    public static final int Detail_Eroor = 2131886190;
    public static final int Detail_Like = 2131886191;
    public static final int Detail_Quantity = 2131886192;
    public static final int Detail_Selected = 2131886193;
    public static final int Detail_Share = 2131886194;
    public static final int Detail_Stock = 2131886195;
    public static final int Detail_Success = 2131886196;
    public static final int Detail_Tip = 2131886197;
    public static final int Detail_Xclub = 2131886198;
    public static final int Detail_discount = 2131886199;
    /**
     * Download_ entries take 2131886200, 2131886201 and 2131886202. A gap of six values
     * (2131886203 to 2131886208) follows before Easybuy_AgreementTips at 2131886209.
     */
    public static final int Download_Failed = 2131886200;
    public static final int Download_Success = 2131886201;
    public static final int Download_UnNetwork = 2131886202;
    public static final int Easybuy_AgreementTips = 2131886209;
    public static final int Easybuy_Login = 2131886210;
    /**
     * Email (2131886211) is not the same constant as the lowercase email (2131886660) further
     * down. Java identifiers are case-sensitive, so the two hold different numbers and cannot be
     * swapped.
     */
    public static final int Email = 2131886211;
    public static final int Email_Error = 2131886212;
    public static final int Email_Hit = 2131886213;
    /**
     * Favorite_Empty resumes at 2131886219 after the five unused values 2131886214 to 2131886218.
     * Favorite_, First_, Flash_ and ForgetPwd_ then run consecutively up to 2131886231.
     */
    public static final int Favorite_Empty = 2131886219;
    public static final int Favorite_Title = 2131886220;
    public static final int First_Name = 2131886221;
    public static final int First_NameHit = 2131886222;
    public static final int Flash_ComingSoon = 2131886223;
    public static final int Flash_OtherTime = 2131886224;
    public static final int Flash_Remain = 2131886225;
    public static final int Flash_ShopNow = 2131886226;
    public static final int Flash_Start = 2131886227;
    public static final int Flash_Title = 2131886228;
    public static final int ForgetPwd_Submit = 2131886229;
    public static final int ForgetPwd_Tips1 = 2131886230;
    public static final int ForgetPwd_Title = 2131886231;
    /**
     * Home_ begins at 2131886251, nineteen values past ForgetPwd_Title (2131886231). Home_more
     * sorts after Home_Promotion because lowercase 'm' comes after uppercase 'P'.
     */
    public static final int Home_Promotion = 2131886251;
    public static final int Home_more = 2131886252;
    /**
     * Last_Name jumps to 2131886285. From there the Last_, LeftMenu_, Loan_, Login_ and Logistics_
     * entries run without a gap up to 2131886310.
     */
    public static final int Last_Name = 2131886285;
    public static final int Last_NameHit = 2131886286;
    public static final int LeftMenu_Language = 2131886287;
    public static final int LeftMenu_Title = 2131886288;
    /**
     * Loan_ takes ten consecutive values, 2131886289 through 2131886298. Loan_Amount precedes
     * Loan_Amount_Alert because a shorter name that is a prefix of a longer one sorts first.
     */
    public static final int Loan_Agreement = 2131886289;
    public static final int Loan_Agreement_LearnMore = 2131886290;
    public static final int Loan_Amount = 2131886291;
    public static final int Loan_Amount_Alert = 2131886292;
    public static final int Loan_Amount_Incorrect = 2131886293;
    public static final int Loan_Amount_Incorrect_Change = 2131886294;
    public static final int Loan_Amount_Information = 2131886295;
    public static final int Loan_Terms = 2131886296;
    public static final int Loan_Terms_AgreeAlert = 2131886297;
    public static final int Loan_Terms_Info = 2131886298;
    /**
     * Login_ runs from 2131886299 to 2131886305. Login_phoneHit is last because its lowercase 'p'
     * sorts after the 'T' of Login_Tips.
     */
    public static final int Login_AccountHit = 2131886299;
    public static final int Login_Btn = 2131886300;
    public static final int Login_EmailHit = 2131886301;
    public static final int Login_ForgetPwd = 2131886302;
    public static final int Login_Success = 2131886303;
    public static final int Login_Tips = 2131886304;
    public static final int Login_phoneHit = 2131886305;
    /**
     * Logistics_ ends the run at 2131886310. The next value used is 2131886322, so the eleven
     * values between are unassigned here.
     */
    public static final int Logistics_No = 2131886306;
    public static final int Logistics_Product = 2131886307;
    public static final int Logistics_Qty = 2131886308;
    public static final int Logistics_ShipWay = 2131886309;
    public static final int Logistics_Title = 2131886310;
    /**
     * MPeSa_ has seventeen entries, 2131886322 through 2131886338. The values follow name order,
     * not the numeric suffixes: MPeSa_3_1 is 2131886325 and MPeSa_3_3 is the very next value,
     * 2131886326, because no name ends in _3_2. Uppercase 'P' in MPeSa sorts before lowercase 'a'
     * in Match, so the MPeSa_ block comes first.
     */
    public static final int MPeSa_1 = 2131886322;
    public static final int MPeSa_2_1 = 2131886323;
    public static final int MPeSa_2_2 = 2131886324;
    public static final int MPeSa_3_1 = 2131886325;
    public static final int MPeSa_3_3 = 2131886326;
    public static final int MPeSa_4_1 = 2131886327;
    public static final int MPeSa_4_2 = 2131886328;
    public static final int MPeSa_4_3 = 2131886329;
    public static final int MPeSa_4_4 = 2131886330;
    public static final int MPeSa_5 = 2131886331;
    public static final int MPeSa_6 = 2131886332;
    public static final int MPeSa_7 = 2131886333;
    public static final int MPeSa_8_1 = 2131886334;
    public static final int MPeSa_8_2 = 2131886335;
    public static final int MPeSa_Confirm = 2131886336;
    public static final int MPeSa_Hint = 2131886337;
    public static final int MPeSa_Total = 2131886338;
    /**
     * Match_Points (2131886348), Num_Place (2131886360) and the Order_ block (from 2131886362) are
     * separated by unused values. The gaps are nine, eleven and one values wide.
     */
    public static final int Match_Points = 2131886348;
    public static final int Num_Place = 2131886360;
    /**
     * Order_ is the longest uppercase block, 36 consecutive values from 2131886362 to 2131886397,
     * since 2131886397 − 2131886362 + 1 = 36. Adding a name in the middle of such a block would
     * shift the numbers of every later name if the table were regenerated, which stale compiled
     * callers would not see.
     */
    public static final int Order_Address = 2131886362;
    public static final int Order_All = 2131886363;
    public static final int Order_Canceled = 2131886364;
    public static final int Order_Complete = 2131886365;
    public static final int Order_Details = 2131886366;
    public static final int Order_Discount = 2131886367;
    public static final int Order_Empty = 2131886368;
    public static final int Order_GrandTotal = 2131886369;
    public static final int Order_Id = 2131886370;
    public static final int Order_Mobile = 2131886371;
    public static final int Order_MyOrder = 2131886372;
    public static final int Order_Name = 2131886373;
    public static final int Order_Number = 2131886374;
    public static final int Order_PPInfo = 2131886375;
    public static final int Order_PayAgain = 2131886376;
    public static final int Order_PayMethod = 2131886377;
    public static final int Order_Pending = 2131886378;
    public static final int Order_Process = 2131886379;
    /**
     * The six Order_Qty entries sit together at 2131886380 through 2131886385 because they share a
     * prefix and differ only after it: Canceled, Invoiced, Ordered, Refunded, Returned, Shipped.
     */
    public static final int Order_QtyCanceled = 2131886380;
    public static final int Order_QtyInvoiced = 2131886381;
    public static final int Order_QtyOrdered = 2131886382;
    public static final int Order_QtyRefunded = 2131886383;
    public static final int Order_QtyReturned = 2131886384;
    public static final int Order_QtyShipped = 2131886385;
    public static final int Order_RowTotal = 2131886386;
    public static final int Order_ShipCost = 2131886387;
    public static final int Order_ShipHand = 2131886388;
    public static final int Order_ShipMethod = 2131886389;
    public static final int Order_ShipmentInfo = 2131886390;
    public static final int Order_Status = 2131886391;
    public static final int Order_Subtotal = 2131886392;
    public static final int Order_Tel = 2131886393;
    public static final int Order_Time = 2131886394;
    public static final int Order_Total = 2131886395;
    public static final int Order_View = 2131886396;
    public static final int Order_Warehouse = 2131886397;
    /**
     * Page_ starts at 2131886409, eleven past Order_Warehouse. From here Page_, Password_, Pay_,
     * Payment_, Permission_, Phone_, Please_, Point_, Postal_, Privacy_, Product_ and Profile_ all
     * run without a break to 2131886455.
     */
    public static final int Page_Empty = 2131886409;
    public static final int Page_Error = 2131886410;
    public static final int Page_Loading = 2131886411;
    public static final int Page_Maintain = 2131886412;
    public static final int Page_Retry = 2131886413;
    public static final int Password_Confirm = 2131886414;
    public static final int Password_ConfirmHit = 2131886415;
    public static final int Password_Current = 2131886416;
    public static final int Password_CurrentError = 2131886417;
    public static final int Password_CurrentHit = 2131886418;
    public static final int Password_Hit = 2131886419;
    public static final int Password_New = 2131886420;
    public static final int Password_NewHit = 2131886421;
    public static final int Password_UnEqual = 2131886422;
    /**
     * Pay_ entries (2131886423 to 2131886428) precede Payment_ (2131886429 to 2131886431) because
     * '_' (code 95) sorts before 'm' (code 109) at the fourth character.
     */
    public static final int Pay_CheckList = 2131886423;
    public static final int Pay_FailedMsg = 2131886424;
    public static final int Pay_KeepShopping = 2131886425;
    public static final int Pay_LoginAlertMsg = 2131886426;
    public static final int Pay_ResultTitle = 2131886427;
    public static final int Pay_SuccessfulMsg = 2131886428;
    public static final int Payment_Problem_Info = 2131886429;
    public static final int Payment_Problem_LearnMore = 2131886430;
    public static final int Payment_Title = 2131886431;
    public static final int Permission_StorageTips = 2131886432;
    public static final int Phone_Number = 2131886433;
    public static final int Phone_NumberHit = 2131886434;
    public static final int Please_ErrorTips = 2131886435;
    public static final int Point_Exchange = 2131886436;
    public static final int Point_NeedExchange = 2131886437;
    public static final int Point_Title = 2131886438;
    public static final int Point_Unit = 2131886439;
    public static final int Postal_Code = 2131886440;
    public static final int Postal_CodeHit = 2131886441;
    public static final int Privacy_Agreement = 2131886442;
    public static final int Privacy_Disagree = 2131886443;
    public static final int Privacy_Title = 2131886444;
    /**
     * Product_ uses seven values, 2131886445 through 2131886451. The five names with a D after the
     * underscore come before Product_Join and Product_Joined, and Product_Join precedes
     * Product_Joined as its prefix.
     */
    public static final int Product_DAddToCart = 2131886445;
    public static final int Product_DBuyNow = 2131886446;
    public static final int Product_DCart = 2131886447;
    public static final int Product_DPingBoard = 2131886448;
    public static final int Product_DService = 2131886449;
    public static final int Product_Join = 2131886450;
    public static final int Product_Joined = 2131886451;
    public static final int Profile_ChangeEmail = 2131886452;
    public static final int Profile_ChangePwd = 2131886453;
    public static final int Profile_Save = 2131886454;
    public static final int Profile_Title = 2131886455;
    /**
     * Region_Tips resumes at 2131886461 after the five unused values 2131886456 to 2131886460.
     * Region_, Register_ and Review_ then continue unbroken through 2131886482.
     */
    public static final int Region_Tips = 2131886461;
    public static final int Region_Title = 2131886462;
    public static final int Register_EmailHit = 2131886463;
    public static final int Register_PhoneHit = 2131886464;
    public static final int Register_Title = 2131886465;
    /**
     * Review_ spans seventeen values, 2131886466 to 2131886482. Names such as Review_Package
     * (2131886475) and Review_Speed (2131886479) have lowercase twins, review_package (2131886964)
     * and review_speed (2131886966), which are distinct constants.
     */
    public static final int Review_Add = 2131886466;
    public static final int Review_Add_pictures = 2131886467;
    public static final int Review_All = 2131886468;
    public static final int Review_Anonymous = 2131886469;
    public static final int Review_Attuitude = 2131886470;
    public static final int Review_Comments = 2131886471;
    public static final int Review_Delivery = 2131886472;
    public static final int Review_List = 2131886473;
    public static final int Review_New = 2131886474;
    public static final int Review_Package = 2131886475;
    public static final int Review_Pictures = 2131886476;
    public static final int Review_Send = 2131886477;
    public static final int Review_Share = 2131886478;
    public static final int Review_Speed = 2131886479;
    public static final int Review_Summary = 2131886480;
    public static final int Review_Words = 2131886481;
    public static final int Review_Xclub = 2131886482;
    /**
     * SHIP_TO (2131886489) sorts before Search_ because uppercase 'H' precedes lowercase 'e' at
     * the second character. Six values (2131886483 to 2131886488) go unused before it and thirteen
     * after it.
     */
    public static final int SHIP_TO = 2131886489;
    /**
     * Search_, Set_ and Success take 2131886503 through 2131886514 with no gap. Set_title ends the
     * Set_ entries because its lowercase 't' sorts after the 'V' of Set_Version.
     */
    public static final int Search_Go = 2131886503;
    public static final int Search_Hide = 2131886504;
    public static final int Search_History = 2131886505;
    public static final int Search_Recommendation = 2131886506;
    public static final int Search_more = 2131886507;
    public static final int Set_About = 2131886508;
    public static final int Set_Address = 2131886509;
    public static final int Set_ClearCache = 2131886510;
    public static final int Set_Exit = 2131886511;
    public static final int Set_Version = 2131886512;
    public static final int Set_title = 2131886513;
    public static final int Success = 2131886514;
    /**
     * UCenter_ holds nineteen consecutive values, 2131886530 through 2131886548. The seven Update
     * names follow UCenter_PromoCode because 'U' sorts after 'P'.
     */
    public static final int UCenter_AllOrder = 2131886530;
    public static final int UCenter_Canceled = 2131886531;
    public static final int UCenter_Complete = 2131886532;
    public static final int UCenter_Coupon = 2131886533;
    public static final int UCenter_Favorite = 2131886534;
    public static final int UCenter_MyOrder = 2131886535;
    public static final int UCenter_NoAccount = 2131886536;
    public static final int UCenter_OurService = 2131886537;
    public static final int UCenter_Pending = 2131886538;
    public static final int UCenter_Point = 2131886539;
    public static final int UCenter_Process = 2131886540;
    public static final int UCenter_PromoCode = 2131886541;
    public static final int UCenter_UpdateCopyCodeDescription = 2131886542;
    public static final int UCenter_UpdatePromoCodeButtonTextConfirm = 2131886543;
    public static final int UCenter_UpdatePromoCodeButtonTextUpdate = 2131886544;
    public static final int UCenter_UpdatePromoCodeHint = 2131886545;
    public static final int UCenter_UpdatePromoCodeSuccessAlert = 2131886546;
    public static final int UCenter_UpdatePromoCodeText = 2131886547;
    public static final int UCenter_UpdatePromoCodeTextConfirm = 2131886548;
    /**
     * Version (2131886558) and Version_upload (2131886559) are the last names starting with an
     * uppercase letter. The lowercase version_name (2131887026) is a different constant.
     */
    public static final int Version = 2131886558;
    public static final int Version_upload = 2131886559;
    /**
     * abc_ begins the names with a lowercase initial, at 2131886566. Every value below 2131886566
     * belongs to a name with an uppercase initial. The block runs 27 values to 2131886592, and
     * abc_action_bar_home_description precedes abc_activity_chooser_view_see_all because 'i' < 't'
     * at the sixth character.
     */
    public static final int abc_action_bar_home_description = 2131886566;
    public static final int abc_action_bar_up_description = 2131886567;
    public static final int abc_action_menu_overflow_description = 2131886568;
    public static final int abc_action_mode_done = 2131886569;
    public static final int abc_activity_chooser_view_see_all = 2131886570;
    public static final int abc_activitychooserview_choose_application = 2131886571;
    public static final int abc_capital_off = 2131886572;
    public static final int abc_capital_on = 2131886573;
    public static final int abc_menu_alt_shortcut_label = 2131886574;
    public static final int abc_menu_ctrl_shortcut_label = 2131886575;
    public static final int abc_menu_delete_shortcut_label = 2131886576;
    public static final int abc_menu_enter_shortcut_label = 2131886577;
    public static final int abc_menu_function_shortcut_label = 2131886578;
    public static final int abc_menu_meta_shortcut_label = 2131886579;
    public static final int abc_menu_shift_shortcut_label = 2131886580;
    public static final int abc_menu_space_shortcut_label = 2131886581;
    public static final int abc_menu_sym_shortcut_label = 2131886582;
    public static final int abc_prepend_shortcut_label = 2131886583;
    public static final int abc_search_hint = 2131886584;
    public static final int abc_searchview_description_clear = 2131886585;
    public static final int abc_searchview_description_query = 2131886586;
    public static final int abc_searchview_description_search = 2131886587;
    public static final int abc_searchview_description_submit = 2131886588;
    public static final int abc_searchview_description_voice = 2131886589;
    public static final int abc_shareactionprovider_share_with = 2131886590;
    public static final int abc_shareactionprovider_share_with_application = 2131886591;
    public static final int abc_toolbar_collapse_description = 2131886592;
    /**
     * Runs of single names fill the gaps between prefixed blocks. For example, agree, all_comments
     * and already_latest_version take 2131886593 through 2131886595, then 2131886596 is skipped
     * before androidx_startup at 2131886597.
     */
    public static final int agree = 2131886593;
    public static final int all_comments = 2131886594;
    public static final int already_latest_version = 2131886595;
    public static final int androidx_startup = 2131886597;
    public static final int app_name = 2131886598;
    public static final int app_size = 2131886599;
    public static final int appbar_scrolling_view_behavior = 2131886600;
    public static final int baby_toys = 2131886604;
    public static final int bbs_all = 2131886605;
    public static final int bbs_followed = 2131886606;
    public static final int birthday = 2131886607;
    public static final int bottom_sheet_behavior = 2131886608;
    public static final int bottomsheet_action_expand_halfway = 2131886609;
    /**
     * brvah_ entries take 2131886610 through 2131886613, with brvah_load_complete, brvah_load_end
     * and brvah_load_failed before brvah_loading because '_' sorts before 'i'.
     */
    public static final int brvah_load_complete = 2131886610;
    public static final int brvah_load_end = 2131886611;
    public static final int brvah_load_failed = 2131886612;
    public static final int brvah_loading = 2131886613;
    public static final int buy = 2131886614;
    public static final int camera_permission = 2131886615;
    public static final int camera_permission_tips = 2131886616;
    public static final int cancel = 2131886617;
    public static final int cancel_topping = 2131886618;
    /**
     * The three character_counter entries take 2131886619, 2131886620 and 2131886621. The one
     * ending in content_description comes first because 'c' sorts before 'o' and 'p'.
     */
    public static final int character_counter_content_description = 2131886619;
    public static final int character_counter_overflowed_content_description = 2131886620;
    public static final int character_counter_pattern = 2131886621;
    public static final int chip_text = 2131886622;
    public static final int classification = 2131886623;
    public static final int classification_sselect = 2131886624;
    public static final int clear_text_end_icon_content_description = 2131886625;
    public static final int closing_date = 2131886626;
    public static final int clothes_accessories = 2131886627;
    public static final int collect = 2131886628;
    public static final int comment = 2131886630;
    /**
     * common_ entries run 2131886631 through 2131886648, eighteen in all, directly after comment
     * at 2131886630. The value 2131886629 between collect and comment is unused.
     */
    public static final int common_google_play_services_enable_button = 2131886631;
    public static final int common_google_play_services_enable_text = 2131886632;
    public static final int common_google_play_services_enable_title = 2131886633;
    public static final int common_google_play_services_install_button = 2131886634;
    public static final int common_google_play_services_install_text = 2131886635;
    public static final int common_google_play_services_install_title = 2131886636;
    public static final int common_google_play_services_notification_channel_name = 2131886637;
    public static final int common_google_play_services_notification_ticker = 2131886638;
    public static final int common_google_play_services_unknown_issue = 2131886639;
    public static final int common_google_play_services_unsupported_text = 2131886640;
    public static final int common_google_play_services_update_button = 2131886641;
    public static final int common_google_play_services_update_text = 2131886642;
    public static final int common_google_play_services_update_title = 2131886643;
    public static final int common_google_play_services_updating_text = 2131886644;
    public static final int common_google_play_services_wear_update_text = 2131886645;
    public static final int common_open_on_phone = 2131886646;
    public static final int common_signin_button_text = 2131886647;
    public static final int common_signin_button_text_long = 2131886648;
    public static final int content = 2131886649;
    public static final int crowd_funding = 2131886650;
    public static final int day = 2131886651;
    public static final int delete = 2131886655;
    public static final int digital_peripherals = 2131886656;
    public static final int edit_profile = 2131886657;
    public static final int education_level = 2131886658;
    public static final int education_level_cap = 2131886659;
    /**
     * email (2131886660) is separate from Email (2131886211) and from Email_Error and Email_Hit,
     * so code that means the lowercase entry has to name it exactly.
     */
    public static final int email = 2131886660;
    public static final int enter_comment = 2131886661;
    public static final int error_icon_content_description = 2131886662;
    public static final int exit_app = 2131886663;
    /**
     * exo_ is a 53-value block, 2131886664 through 2131886716. It has 26 exo_controls_, 9
     * exo_download_, exo_item_list and 17 exo_track_ entries, so 26 + 9 + 1 + 17 = 53.
     */
    public static final int exo_controls_cc_disabled_description = 2131886664;
    public static final int exo_controls_cc_enabled_description = 2131886665;
    public static final int exo_controls_custom_playback_speed = 2131886666;
    public static final int exo_controls_fastforward_description = 2131886667;
    public static final int exo_controls_fullscreen_enter_description = 2131886668;
    public static final int exo_controls_fullscreen_exit_description = 2131886669;
    public static final int exo_controls_hide = 2131886670;
    public static final int exo_controls_next_description = 2131886671;
    public static final int exo_controls_overflow_hide_description = 2131886672;
    public static final int exo_controls_overflow_show_description = 2131886673;
    public static final int exo_controls_pause_description = 2131886674;
    public static final int exo_controls_play_description = 2131886675;
    public static final int exo_controls_playback_speed = 2131886676;
    public static final int exo_controls_previous_description = 2131886677;
    public static final int exo_controls_repeat_all_description = 2131886678;
    public static final int exo_controls_repeat_off_description = 2131886679;
    public static final int exo_controls_repeat_one_description = 2131886680;
    public static final int exo_controls_rewind_description = 2131886681;
    public static final int exo_controls_seek_bar_description = 2131886682;
    public static final int exo_controls_settings_description = 2131886683;
    public static final int exo_controls_show = 2131886684;
    public static final int exo_controls_shuffle_off_description = 2131886685;
    public static final int exo_controls_shuffle_on_description = 2131886686;
    public static final int exo_controls_stop_description = 2131886687;
    public static final int exo_controls_time_placeholder = 2131886688;
    public static final int exo_controls_vr_description = 2131886689;
    public static final int exo_download_completed = 2131886690;
    public static final int exo_download_description = 2131886691;
    public static final int exo_download_downloading = 2131886692;
    public static final int exo_download_failed = 2131886693;
    public static final int exo_download_notification_channel_name = 2131886694;
    public static final int exo_download_paused = 2131886695;
    public static final int exo_download_paused_for_network = 2131886696;
    public static final int exo_download_paused_for_wifi = 2131886697;
    public static final int exo_download_removing = 2131886698;
    public static final int exo_item_list = 2131886699;
    /**
     * Within exo_track_, exo_track_surround (2131886713) precedes exo_track_surround_5_point_1 and
     * exo_track_surround_7_point_1 because a name that is a prefix of another sorts first.
     */
    public static final int exo_track_bitrate = 2131886700;
    public static final int exo_track_mono = 2131886701;
    public static final int exo_track_resolution = 2131886702;
    public static final int exo_track_role_alternate = 2131886703;
    public static final int exo_track_role_closed_captions = 2131886704;
    public static final int exo_track_role_commentary = 2131886705;
    public static final int exo_track_role_supplementary = 2131886706;
    public static final int exo_track_selection_auto = 2131886707;
    public static final int exo_track_selection_none = 2131886708;
    public static final int exo_track_selection_title_audio = 2131886709;
    public static final int exo_track_selection_title_text = 2131886710;
    public static final int exo_track_selection_title_video = 2131886711;
    public static final int exo_track_stereo = 2131886712;
    public static final int exo_track_surround = 2131886713;
    public static final int exo_track_surround_5_point_1 = 2131886714;
    public static final int exo_track_surround_7_point_1 = 2131886715;
    public static final int exo_track_unknown = 2131886716;
    public static final int expand_reply = 2131886717;
    public static final int exposed_dropdown_menu_content_description = 2131886718;
    public static final int fab_transformation_scrim_behavior = 2131886719;
    public static final int fab_transformation_sheet_behavior = 2131886720;
    public static final int failed = 2131886721;
    public static final int fcm_fallback_notification_channel_label = 2131886722;
    /**
     * female (2131886724) and male (2131886763) are not adjacent, since each sits at its own place
     * in name order. Values 2131886723, 2131886725 and 2131886727 go unused around female and
     * follow.
     */
    public static final int female = 2131886724;
    public static final int follow = 2131886726;
    public static final int gender = 2131886728;
    public static final int gender_cap = 2131886729;
    public static final int go_setting = 2131886730;
    public static final int got_it = 2131886735;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886736;
    public static final int hobbies = 2131886737;
    public static final int hobby = 2131886738;
    public static final int icon_content_description = 2131886739;
    /**
     * idS (2131886740) follows icon_content_description because 'd' sorts after 'c'. The uppercase
     * 'S' plays no part in that comparison.
     */
    public static final int idS = 2131886740;
    public static final int image_upload_fail = 2131886741;
    public static final int item_view_role_description = 2131886742;
    public static final int keep_secret = 2131886746;
    public static final int later = 2131886747;
    public static final int latest = 2131886748;
    public static final int like = 2131886749;
    public static final int likes = 2131886750;
    public static final int login = 2131886751;
    public static final int login_infinix_tip = 2131886752;
    public static final int login_others = 2131886753;
    public static final int login_privacy = 2131886754;
    public static final int login_register = 2131886755;
    public static final int login_slogan = 2131886756;
    public static final int login_term_tips_one = 2131886757;
    public static final int login_term_tips_three = 2131886758;
    public static final int login_term_tips_two = 2131886759;
    public static final int login_terms = 2131886760;
    public static final int make_your_comments = 2131886761;
    public static final int makeups = 2131886762;
    public static final int male = 2131886763;
    public static final int master_degree_and_above = 2131886765;
    /**
     * material_ runs 2131886766 through 2131886780, fifteen values. After them, 2131886781 is
     * skipped before message_center.
     */
    public static final int material_clock_display_divider = 2131886766;
    public static final int material_clock_toggle_content_description = 2131886767;
    public static final int material_hour_selection = 2131886768;
    public static final int material_hour_suffix = 2131886769;
    public static final int material_minute_selection = 2131886770;
    public static final int material_minute_suffix = 2131886771;
    public static final int material_slider_range_end = 2131886772;
    public static final int material_slider_range_start = 2131886773;
    public static final int material_timepicker_am = 2131886774;
    public static final int material_timepicker_clock_mode_description = 2131886775;
    public static final int material_timepicker_hour = 2131886776;
    public static final int material_timepicker_minute = 2131886777;
    public static final int material_timepicker_pm = 2131886778;
    public static final int material_timepicker_select_time = 2131886779;
    public static final int material_timepicker_text_input_mode_description = 2131886780;
    public static final int message_center = 2131886782;
    public static final int middle_school = 2131886783;
    /**
     * mtrl_ entries take 35 consecutive values, 2131886784 to 2131886818. mtrl_badge, mtrl_chip
     * and mtrl_exceed come before the twenty-nine mtrl_picker_ names in letter order.
     */
    public static final int mtrl_badge_numberless_content_description = 2131886784;
    public static final int mtrl_chip_close_icon_content_description = 2131886785;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131886786;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131886787;
    public static final int mtrl_picker_a11y_next_month = 2131886788;
    public static final int mtrl_picker_a11y_prev_month = 2131886789;
    public static final int mtrl_picker_announce_current_selection = 2131886790;
    public static final int mtrl_picker_cancel = 2131886791;
    public static final int mtrl_picker_confirm = 2131886792;
    public static final int mtrl_picker_date_header_selected = 2131886793;
    public static final int mtrl_picker_date_header_title = 2131886794;
    public static final int mtrl_picker_date_header_unselected = 2131886795;
    public static final int mtrl_picker_day_of_week_column_header = 2131886796;
    public static final int mtrl_picker_invalid_format = 2131886797;
    public static final int mtrl_picker_invalid_format_example = 2131886798;
    public static final int mtrl_picker_invalid_format_use = 2131886799;
    public static final int mtrl_picker_invalid_range = 2131886800;
    public static final int mtrl_picker_navigate_to_year_description = 2131886801;
    public static final int mtrl_picker_out_of_range = 2131886802;
    public static final int mtrl_picker_range_header_only_end_selected = 2131886803;
    public static final int mtrl_picker_range_header_only_start_selected = 2131886804;
    public static final int mtrl_picker_range_header_selected = 2131886805;
    public static final int mtrl_picker_range_header_title = 2131886806;
    public static final int mtrl_picker_range_header_unselected = 2131886807;
    public static final int mtrl_picker_save = 2131886808;
    public static final int mtrl_picker_text_input_date_hint = 2131886809;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886810;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886811;
    public static final int mtrl_picker_text_input_day_abbr = 2131886812;
    public static final int mtrl_picker_text_input_month_abbr = 2131886813;
    public static final int mtrl_picker_text_input_year_abbr = 2131886814;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886815;
    public static final int mtrl_picker_toggle_to_day_selection = 2131886816;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886817;
    public static final int mtrl_picker_toggle_to_year_selection = 2131886818;
    public static final int my_post_message = 2131886819;
    /**
     * navigation_ takes 2131886820 through 2131886824, and the values in between are contiguous:
     * new_version, the three no_more_ names, then none after one skipped value.
     */
    public static final int navigation_account = 2131886820;
    public static final int navigation_cart = 2131886821;
    public static final int navigation_category = 2131886822;
    public static final int navigation_home = 2131886823;
    public static final int navigation_service = 2131886824;
    public static final int new_version = 2131886825;
    public static final int no_more_comments = 2131886826;
    public static final int no_more_content = 2131886827;
    public static final int no_more_topics = 2131886828;
    public static final int none = 2131886830;
    public static final int notification_permission = 2131886831;
    public static final int notification_permission_tips = 2131886832;
    public static final int oneid_process_name = 2131886835;
    public static final int other = 2131886845;
    public static final int password_toggle_content_description = 2131886846;
    /**
     * The four path_password_ entries take 2131886850 to 2131886853. path_password_eye comes first
     * because it is a prefix of the two path_password_eye_mask names.
     */
    public static final int path_password_eye = 2131886850;
    public static final int path_password_eye_mask_strike_through = 2131886851;
    public static final int path_password_eye_mask_visible = 2131886852;
    public static final int path_password_strike_through = 2131886853;
    public static final int pdf_title = 2131886857;
    public static final int phone = 2131886858;
    public static final int phone_call_permission = 2131886859;
    public static final int phone_call_permission_tips = 2131886860;
    public static final int picture_permission = 2131886861;
    public static final int picture_permission_tips = 2131886862;
    public static final int please_enter_phone = 2131886863;
    public static final int please_enter_title = 2131886864;
    public static final int please_login = 2131886865;
    public static final int please_select_your = 2131886866;
    public static final int post = 2131886868;
    public static final int primary_school = 2131886869;
    /**
     * privacyDes (2131886870) precedes privacy_policy (2131886871) because uppercase 'D' (code 68)
     * sorts before '_' (code 95). serviceDes and serviceTitle further on follow the same rule.
     */
    public static final int privacyDes = 2131886870;
    public static final int privacy_policy = 2131886871;
    public static final int privacy_toast = 2131886872;
    public static final int profile = 2131886873;
    public static final int profile_tip = 2131886874;
    /**
     * ps_ is the largest block, 76 consecutive values from 2131886876 to 2131886951, since
     * 2131886951 − 2131886876 + 1 = 76. Pairs like ps_camera and ps_camera_roll, or ps_select and
     * ps_select_audio_max_second, keep the shorter prefix name first.
     */
    public static final int ps_all_audio = 2131886876;
    public static final int ps_audio = 2131886877;
    public static final int ps_audio_empty = 2131886878;
    public static final int ps_audio_error = 2131886879;
    public static final int ps_camera = 2131886880;
    public static final int ps_camera_roll = 2131886881;
    public static final int ps_camera_roll_num = 2131886882;
    public static final int ps_cancel = 2131886883;
    public static final int ps_choose_limit_seconds = 2131886884;
    public static final int ps_choose_max_seconds = 2131886885;
    public static final int ps_choose_min_seconds = 2131886886;
    public static final int ps_completed = 2131886887;
    public static final int ps_confirm = 2131886888;
    public static final int ps_current_month = 2131886889;
    public static final int ps_current_week = 2131886890;
    public static final int ps_data_exception = 2131886891;
    public static final int ps_data_null = 2131886892;
    public static final int ps_default_original_image = 2131886893;
    public static final int ps_done = 2131886894;
    public static final int ps_done_front_num = 2131886895;
    public static final int ps_editor = 2131886896;
    public static final int ps_empty = 2131886897;
    public static final int ps_empty_audio_title = 2131886898;
    public static final int ps_empty_title = 2131886899;
    public static final int ps_error = 2131886900;
    public static final int ps_gif_tag = 2131886901;
    public static final int ps_go_setting = 2131886902;
    public static final int ps_jurisdiction = 2131886903;
    public static final int ps_know = 2131886904;
    public static final int ps_long_chart = 2131886905;
    public static final int ps_message_audio_max_num = 2131886906;
    public static final int ps_message_max_num = 2131886907;
    public static final int ps_message_video_max_num = 2131886908;
    public static final int ps_min_audio_num = 2131886909;
    public static final int ps_min_img_num = 2131886910;
    public static final int ps_min_video_num = 2131886911;
    public static final int ps_not_crop_data = 2131886912;
    public static final int ps_original_image = 2131886913;
    public static final int ps_pause_audio = 2131886914;
    public static final int ps_photograph = 2131886915;
    public static final int ps_play_audio = 2131886916;
    public static final int ps_please = 2131886917;
    public static final int ps_please_select = 2131886918;
    public static final int ps_preview = 2131886919;
    public static final int ps_preview_image_num = 2131886920;
    public static final int ps_preview_num = 2131886921;
    public static final int ps_prompt = 2131886922;
    public static final int ps_prompt_audio_content = 2131886923;
    public static final int ps_prompt_image_content = 2131886924;
    public static final int ps_prompt_video_content = 2131886925;
    public static final int ps_quit_audio = 2131886926;
    public static final int ps_record_video = 2131886927;
    public static final int ps_rule = 2131886928;
    public static final int ps_save_audio_error = 2131886929;
    public static final int ps_save_image_error = 2131886930;
    public static final int ps_save_success = 2131886931;
    public static final int ps_save_video_error = 2131886932;
    public static final int ps_select = 2131886933;
    public static final int ps_select_audio_max_second = 2131886934;
    public static final int ps_select_audio_min_second = 2131886935;
    public static final int ps_select_max_size = 2131886936;
    public static final int ps_select_min_size = 2131886937;
    public static final int ps_select_no_support = 2131886938;
    public static final int ps_select_video_max_second = 2131886939;
    public static final int ps_select_video_min_second = 2131886940;
    public static final int ps_send = 2131886941;
    public static final int ps_send_num = 2131886942;
    public static final int ps_stop_audio = 2131886943;
    public static final int ps_take_picture = 2131886944;
    public static final int ps_tape = 2131886945;
    public static final int ps_use_camera = 2131886946;
    public static final int ps_use_sound = 2131886947;
    public static final int ps_video_error = 2131886948;
    public static final int ps_video_toast = 2131886949;
    public static final int ps_warning = 2131886950;
    public static final int ps_webp_tag = 2131886951;
    public static final int ranking = 2131886952;
    public static final int recommended_skip = 2131886953;
    public static final int register_code = 2131886954;
    public static final int register_resend = 2131886955;
    public static final int register_send = 2131886956;
    public static final int release = 2131886957;
    public static final int reply = 2131886959;
    public static final int report = 2131886960;
    public static final int report_message = 2131886961;
    /**
     * The lowercase review_ entries (2131886962 to 2131886967) are a separate set from the
     * uppercase Review_ block, so both Review_Package and review_package exist with different
     * values.
     */
    public static final int review_goods_rate = 2131886962;
    public static final int review_message = 2131886963;
    public static final int review_package = 2131886964;
    public static final int review_service = 2131886965;
    public static final int review_speed = 2131886966;
    public static final int review_title = 2131886967;
    public static final int save = 2131886968;
    public static final int save_cap = 2131886969;
    /**
     * sdk_lite_ takes 2131886974 through 2131886977 after four unused values, 2131886970 to
     * 2131886973. It sorts before search because 'd' precedes 'e' at the second character.
     */
    public static final int sdk_lite_customize_app = 2131886974;
    public static final int sdk_lite_customize_have_account = 2131886975;
    public static final int sdk_lite_customize_intent = 2131886976;
    public static final int sdk_lite_customize_login_here = 2131886977;
    public static final int search = 2131886986;
    public static final int search_menu_title = 2131886987;
    public static final int secret_ballot = 2131886988;
    public static final int select_one = 2131886989;
    public static final int select_points = 2131886990;
    public static final int send = 2131886991;
    public static final int serviceDes = 2131886993;
    public static final int serviceTitle = 2131886994;
    public static final int shoes_bags = 2131886995;
    public static final int sports = 2131886996;
    /**
     * srl_ runs 2131886997 through 2131887005. srl_component_falsify and srl_content_empty come
     * before the seven srl_footer_ names because 'c' sorts before 'f'.
     */
    public static final int srl_component_falsify = 2131886997;
    public static final int srl_content_empty = 2131886998;
    public static final int srl_footer_failed = 2131886999;
    public static final int srl_footer_finish = 2131887000;
    public static final int srl_footer_loading = 2131887001;
    public static final int srl_footer_nothing = 2131887002;
    public static final int srl_footer_pulling = 2131887003;
    public static final int srl_footer_refreshing = 2131887004;
    public static final int srl_footer_release = 2131887005;
    public static final int status_bar_notification_info_overflow = 2131887006;
    public static final int storage_permission = 2131887007;
    public static final int storage_permission_tips = 2131887008;
    public static final int submit = 2131887009;
    public static final int survey = 2131887010;
    /**
     * tagmanager_ takes 2131887011 to 2131887013. The names from telephone through xclub_topic
     * then run nearly unbroken, skipping only 2131887019, up to 2131887032.
     */
    public static final int tagmanager_preview_dialog_button = 2131887011;
    public static final int tagmanager_preview_dialog_message = 2131887012;
    public static final int tagmanager_preview_dialog_title = 2131887013;
    public static final int telephone = 2131887014;
    public static final int terms_of_service = 2131887015;
    public static final int time_left = 2131887016;
    public static final int topic_tips_end = 2131887017;
    public static final int topic_tips_start = 2131887018;
    public static final int unavailable = 2131887020;
    public static final int university = 2131887021;
    public static final int update_detail = 2131887022;
    public static final int update_go = 2131887023;
    public static final int update_notice = 2131887024;
    public static final int upload_n_video_picture = 2131887025;
    public static final int version_name = 2131887026;
    public static final int view_all = 2131887027;
    public static final int vote = 2131887028;
    public static final int voting_setup = 2131887029;
    public static final int what_do_you_want_to_say = 2131887030;
    public static final int write = 2131887031;
    public static final int xclub_topic = 2131887032;
    /**
     * xn_sent sits at 2131887314, a gap of 281 unused values after xclub_topic (2131887033 through
     * 2131887313). your_topic follows at 2131887362, after another 47. No value here goes above
     * 2131887362.
     */
    public static final int xn_sent = 2131887314;
    public static final int your_topic = 2131887362;

    /**
     * The private constructor stops code outside the class from creating instances. Without any
     * constructor written, Java would add a public default one.
     */
    private R$string() {
    }
}
