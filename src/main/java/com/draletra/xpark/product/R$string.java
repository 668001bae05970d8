/*
 * Maps string resource names used by the package to fixed int identifiers in the packed Android
 * resource id form, so a caller can pass a field such as Cart_Title to a resource lookup instead
 * of a bare number. Every field is a public static final int constant. The class holds no mutable
 * state, so nothing here depends on call order. Fields are ordered by the character codes of their
 * names, with uppercase-initial names before lowercase ones, and the ids rise strictly in that
 * same order from the first field to the last.
 */
package com.draletra.xpark.product;

/**
 * Holds constants only: being final with a private constructor, it has no instances and no
 * subclasses, so every use goes through the static fields. Each field is a constant variable, so
 * Java inlines its value wherever it is read. A class compiled against an old value therefore
 * keeps that value until it is recompiled, even after the value here changes.
 */
public final class R$string {
    /**
     * Worked example of the packed layout: 0x7f12000b splits into the package byte 0x7f, the type
     * byte 0x12 and the entry 0x000b, which is 11. As a decimal int it is 2131886080 + 11 =
     * 2131886091. Every field in this class shares the high half 0x7f12, so only the low 16 bits
     * tell them apart. The top byte 0x7f keeps every value below Integer.MAX_VALUE (0x7fffffff),
     * so none is negative.
     */
    public static final int Address_Add = 0x7f12000b;
    public static final int Address_AddNew = 0x7f12000c;
    public static final int Address_Area = 0x7f12000d;
    public static final int Address_AreaHit = 0x7f12000e;
    public static final int Address_Del = 0x7f12000f;
    public static final int Address_Edit = 0x7f120010;
    public static final int Address_Empty = 0x7f120011;
    public static final int Address_IsDefault = 0x7f120012;
    public static final int Address_Save = 0x7f120013;
    public static final int Address_SaveThis = 0x7f120014;
    public static final int Address_Street = 0x7f120015;
    public static final int Address_StreetHit = 0x7f120016;
    public static final int Address_Title = 0x7f120017;
    public static final int Address_region_city = 0x7f120018;
    /**
     * The Address group ends at entry 0x0018 and Cart_Buy starts at 0x003b, a step of 35. Ids are
     * therefore not dense, so code must reference each id by its field and never reach a neighbour
     * by adding to or subtracting from another id.
     */
    public static final int Cart_Buy = 0x7f12003b;
    public static final int Cart_Del = 0x7f12003c;
    public static final int Cart_Done = 0x7f12003d;
    public static final int Cart_Edit = 0x7f12003e;
    public static final int Cart_Empty = 0x7f12003f;
    public static final int Cart_SeeMore = 0x7f120040;
    public static final int Cart_SelectAll = 0x7f120041;
    public static final int Cart_SelectEmpty = 0x7f120042;
    public static final int Cart_ShipTo = 0x7f120043;
    public static final int Cart_Title = 0x7f120044;
    public static final int Cart_Total = 0x7f120045;
    /**
     * The Checkout entries run from 0x46 to 0x53 with no skip and follow straight on from
     * Cart_Total at 0x45. Inside such a run, declaration order matches id order one for one, but
     * that link breaks at every gap, such as the one before Deduct_with at 0x65.
     */
    public static final int Checkout_Coupon = 0x7f120046;
    public static final int Checkout_CouponRemove = 0x7f120047;
    public static final int Checkout_DomesticShip = 0x7f120048;
    public static final int Checkout_IntlShip = 0x7f120049;
    /**
     * The three Checkout_MethodLoan names come before Checkout_MethodPayTips because names are
     * compared character by character and 'L' (0x4C) is below 'P' (0x50).
     */
    public static final int Checkout_MethodLoanAgreementTips = 0x7f12004a;
    public static final int Checkout_MethodLoanAmountTips = 0x7f12004b;
    public static final int Checkout_MethodLoanTermTips = 0x7f12004c;
    public static final int Checkout_MethodPayTips = 0x7f12004d;
    public static final int Checkout_MethodShipTips = 0x7f12004e;
    public static final int Checkout_Pay = 0x7f12004f;
    public static final int Checkout_Points = 0x7f120050;
    public static final int Checkout_ShipAddressTips = 0x7f120051;
    public static final int Checkout_ShipWay = 0x7f120052;
    public static final int Checkout_Title = 0x7f120053;
    /**
     * Copy_success sorts before Country_Tips because at the third character 'p' (0x70) is below
     * 'u' (0x75). The ordering follows plain character codes, not a case-insensitive or dictionary
     * order.
     */
    public static final int Copy_success = 0x7f120054;
    public static final int Country_Tips = 0x7f120055;
    public static final int Coupon_Apply = 0x7f120056;
    public static final int Coupon_Available = 0x7f120057;
    public static final int Coupon_CodeTips = 0x7f120058;
    public static final int Coupon_Confirm = 0x7f120059;
    public static final int Coupon_Expired = 0x7f12005a;
    public static final int Coupon_InputHit = 0x7f12005b;
    public static final int Coupon_MyTitle = 0x7f12005c;
    public static final int Coupon_Remove = 0x7f12005d;
    public static final int Coupon_Title = 0x7f12005e;
    public static final int Deduct_with = 0x7f120065;
    public static final int Detail_Address = 0x7f120066;
    public static final int Detail_Cancel = 0x7f120067;
    public static final int Detail_Choose_City = 0x7f120068;
    public static final int Detail_Comments = 0x7f120069;
    public static final int Detail_Confirm = 0x7f12006a;
    public static final int Detail_Copy = 0x7f12006b;
    public static final int Detail_Discount_Get = 0x7f12006c;
    public static final int Detail_Discount_Obtained = 0x7f12006d;
    public static final int Detail_Eroor = 0x7f12006e;
    public static final int Detail_Like = 0x7f12006f;
    public static final int Detail_Quantity = 0x7f120070;
    public static final int Detail_Selected = 0x7f120071;
    public static final int Detail_Share = 0x7f120072;
    public static final int Detail_Stock = 0x7f120073;
    public static final int Detail_Success = 0x7f120074;
    public static final int Detail_Tip = 0x7f120075;
    public static final int Detail_Xclub = 0x7f120076;
    public static final int Detail_discount = 0x7f120077;
    public static final int Download_Failed = 0x7f120078;
    public static final int Download_Success = 0x7f120079;
    public static final int Download_UnNetwork = 0x7f12007a;
    public static final int Easybuy_AgreementTips = 0x7f120081;
    public static final int Easybuy_Login = 0x7f120082;
    /**
     * Email (0x7f120083) and the later lowercase email (0x7f120244) are two separate fields,
     * because Java names are case-sensitive. Their ids differ, so using one in place of the other
     * fetches a different string resource. Review_Package and review_package, and Review_Speed and
     * review_speed, are paired in the same way.
     */
    public static final int Email = 0x7f120083;
    public static final int Email_Error = 0x7f120084;
    public static final int Email_Hit = 0x7f120085;
    public static final int Favorite_Empty = 0x7f12008b;
    public static final int Favorite_Title = 0x7f12008c;
    public static final int First_Name = 0x7f12008d;
    public static final int First_NameHit = 0x7f12008e;
    public static final int Flash_ComingSoon = 0x7f12008f;
    public static final int Flash_OtherTime = 0x7f120090;
    public static final int Flash_Remain = 0x7f120091;
    public static final int Flash_ShopNow = 0x7f120092;
    public static final int Flash_Start = 0x7f120093;
    public static final int Flash_Title = 0x7f120094;
    public static final int ForgetPwd_Submit = 0x7f120095;
    public static final int ForgetPwd_Tips1 = 0x7f120096;
    public static final int ForgetPwd_Title = 0x7f120097;
    /**
     * Home_Promotion at 0x00ab follows ForgetPwd_Title at 0x0097, a step of 20. This is another
     * place where neighbouring fields do not hold neighbouring ids.
     */
    public static final int Home_Promotion = 0x7f1200ab;
    public static final int Home_more = 0x7f1200ac;
    public static final int Last_Name = 0x7f1200cd;
    public static final int Last_NameHit = 0x7f1200ce;
    public static final int LeftMenu_Language = 0x7f1200cf;
    public static final int LeftMenu_Title = 0x7f1200d0;
    /**
     * The Loan fields fill ten consecutive ids from 0xd1 to 0xda. Loan_Amount_Alert comes after
     * Loan_Amount because when one name is a prefix of another, the shorter name sorts first.
     */
    public static final int Loan_Agreement = 0x7f1200d1;
    public static final int Loan_Agreement_LearnMore = 0x7f1200d2;
    public static final int Loan_Amount = 0x7f1200d3;
    public static final int Loan_Amount_Alert = 0x7f1200d4;
    public static final int Loan_Amount_Incorrect = 0x7f1200d5;
    public static final int Loan_Amount_Incorrect_Change = 0x7f1200d6;
    public static final int Loan_Amount_Information = 0x7f1200d7;
    public static final int Loan_Terms = 0x7f1200d8;
    public static final int Loan_Terms_AgreeAlert = 0x7f1200d9;
    public static final int Loan_Terms_Info = 0x7f1200da;
    public static final int Login_AccountHit = 0x7f1200db;
    public static final int Login_Btn = 0x7f1200dc;
    public static final int Login_EmailHit = 0x7f1200dd;
    public static final int Login_ForgetPwd = 0x7f1200de;
    public static final int Login_Success = 0x7f1200df;
    public static final int Login_Tips = 0x7f1200e0;
    public static final int Login_phoneHit = 0x7f1200e1;
    public static final int Logistics_No = 0x7f1200e2;
    public static final int Logistics_Product = 0x7f1200e3;
    public static final int Logistics_Qty = 0x7f1200e4;
    public static final int Logistics_ShipWay = 0x7f1200e5;
    public static final int Logistics_Title = 0x7f1200e6;
    /**
     * The digit suffixes in the MPeSa names are not id offsets. MPeSa_2_1 and MPeSa_2_2 sit at
     * 0xf3 and 0xf4, and MPeSa_3_3 takes 0x7f1200f6, the id right after MPeSa_3_1 at 0x7f1200f5.
     * Code that picks one of these by number has to map the number to the declared field and
     * cannot compute the id from the suffix.
     */
    public static final int MPeSa_1 = 0x7f1200f2;
    public static final int MPeSa_2_1 = 0x7f1200f3;
    public static final int MPeSa_2_2 = 0x7f1200f4;
    public static final int MPeSa_3_1 = 0x7f1200f5;
    public static final int MPeSa_3_3 = 0x7f1200f6;
    public static final int MPeSa_4_1 = 0x7f1200f7;
    public static final int MPeSa_4_2 = 0x7f1200f8;
    public static final int MPeSa_4_3 = 0x7f1200f9;
    public static final int MPeSa_4_4 = 0x7f1200fa;
    public static final int MPeSa_5 = 0x7f1200fb;
    public static final int MPeSa_6 = 0x7f1200fc;
    public static final int MPeSa_7 = 0x7f1200fd;
    public static final int MPeSa_8_1 = 0x7f1200fe;
    public static final int MPeSa_8_2 = 0x7f1200ff;
    /**
     * MPeSa_Confirm sorts after MPeSa_8_2 because the letter 'C' (0x43) has a higher code than the
     * digit '8' (0x38).
     */
    public static final int MPeSa_Confirm = 0x7f120100;
    public static final int MPeSa_Hint = 0x7f120101;
    public static final int MPeSa_Total = 0x7f120102;
    /**
     * Match_Points comes after the whole MPeSa group because at the second character uppercase 'P'
     * (0x50) is below lowercase 'a' (0x61). In this ordering, case matters more than alphabet
     * position.
     */
    public static final int Match_Points = 0x7f12010c;
    public static final int Num_Place = 0x7f120118;
    /**
     * The Order fields take 36 consecutive ids, 0x11a through 0x13d, each one higher than the
     * field before. Order_Pending, Order_Process, Order_Complete and Order_Canceled are distinct
     * from the UCenter fields with the same endings, which live near 0x1c3 to 0x1cc.
     */
    public static final int Order_Address = 0x7f12011a;
    public static final int Order_All = 0x7f12011b;
    public static final int Order_Canceled = 0x7f12011c;
    public static final int Order_Complete = 0x7f12011d;
    public static final int Order_Details = 0x7f12011e;
    public static final int Order_Discount = 0x7f12011f;
    public static final int Order_Empty = 0x7f120120;
    public static final int Order_GrandTotal = 0x7f120121;
    public static final int Order_Id = 0x7f120122;
    public static final int Order_Mobile = 0x7f120123;
    public static final int Order_MyOrder = 0x7f120124;
    public static final int Order_Name = 0x7f120125;
    public static final int Order_Number = 0x7f120126;
    public static final int Order_PPInfo = 0x7f120127;
    public static final int Order_PayAgain = 0x7f120128;
    public static final int Order_PayMethod = 0x7f120129;
    public static final int Order_Pending = 0x7f12012a;
    public static final int Order_Process = 0x7f12012b;
    public static final int Order_QtyCanceled = 0x7f12012c;
    public static final int Order_QtyInvoiced = 0x7f12012d;
    public static final int Order_QtyOrdered = 0x7f12012e;
    public static final int Order_QtyRefunded = 0x7f12012f;
    public static final int Order_QtyReturned = 0x7f120130;
    public static final int Order_QtyShipped = 0x7f120131;
    public static final int Order_RowTotal = 0x7f120132;
    public static final int Order_ShipCost = 0x7f120133;
    public static final int Order_ShipHand = 0x7f120134;
    public static final int Order_ShipMethod = 0x7f120135;
    public static final int Order_ShipmentInfo = 0x7f120136;
    public static final int Order_Status = 0x7f120137;
    public static final int Order_Subtotal = 0x7f120138;
    public static final int Order_Tel = 0x7f120139;
    public static final int Order_Time = 0x7f12013a;
    public static final int Order_Total = 0x7f12013b;
    public static final int Order_View = 0x7f12013c;
    public static final int Order_Warehouse = 0x7f12013d;
    public static final int Page_Empty = 0x7f120149;
    public static final int Page_Error = 0x7f12014a;
    public static final int Page_Loading = 0x7f12014b;
    public static final int Page_Maintain = 0x7f12014c;
    public static final int Page_Retry = 0x7f12014d;
    public static final int Password_Confirm = 0x7f12014e;
    public static final int Password_ConfirmHit = 0x7f12014f;
    public static final int Password_Current = 0x7f120150;
    public static final int Password_CurrentError = 0x7f120151;
    public static final int Password_CurrentHit = 0x7f120152;
    public static final int Password_Hit = 0x7f120153;
    public static final int Password_New = 0x7f120154;
    public static final int Password_NewHit = 0x7f120155;
    public static final int Password_UnEqual = 0x7f120156;
    /**
     * Every Pay_ field sorts before Payment_Problem_Info because after "Pay" the underscore (0x5F)
     * is below 'm' (0x6D). The Pay_ ids (0x157 to 0x15c) are therefore all lower than the Payment_
     * ids (0x15d to 0x15f).
     */
    public static final int Pay_CheckList = 0x7f120157;
    public static final int Pay_FailedMsg = 0x7f120158;
    public static final int Pay_KeepShopping = 0x7f120159;
    public static final int Pay_LoginAlertMsg = 0x7f12015a;
    public static final int Pay_ResultTitle = 0x7f12015b;
    public static final int Pay_SuccessfulMsg = 0x7f12015c;
    public static final int Payment_Problem_Info = 0x7f12015d;
    public static final int Payment_Problem_LearnMore = 0x7f12015e;
    public static final int Payment_Title = 0x7f12015f;
    public static final int Permission_StorageTips = 0x7f120160;
    public static final int Phone_Number = 0x7f120161;
    public static final int Phone_NumberHit = 0x7f120162;
    public static final int Please_ErrorTips = 0x7f120163;
    public static final int Point_Exchange = 0x7f120164;
    public static final int Point_NeedExchange = 0x7f120165;
    public static final int Point_Title = 0x7f120166;
    public static final int Point_Unit = 0x7f120167;
    public static final int Postal_Code = 0x7f120168;
    public static final int Postal_CodeHit = 0x7f120169;
    public static final int Privacy_Agreement = 0x7f12016a;
    public static final int Privacy_Disagree = 0x7f12016b;
    public static final int Privacy_Title = 0x7f12016c;
    public static final int Product_DAddToCart = 0x7f12016d;
    public static final int Product_DBuyNow = 0x7f12016e;
    public static final int Product_DCart = 0x7f12016f;
    public static final int Product_DPingBoard = 0x7f120170;
    public static final int Product_DService = 0x7f120171;
    public static final int Product_Join = 0x7f120172;
    public static final int Product_Joined = 0x7f120173;
    public static final int Profile_ChangeEmail = 0x7f120174;
    public static final int Profile_ChangePwd = 0x7f120175;
    public static final int Profile_Save = 0x7f120176;
    public static final int Profile_Title = 0x7f120177;
    public static final int Region_Tips = 0x7f12017d;
    public static final int Region_Title = 0x7f12017e;
    public static final int Register_EmailHit = 0x7f12017f;
    public static final int Register_PhoneHit = 0x7f120180;
    public static final int Register_Title = 0x7f120181;
    public static final int Review_Add = 0x7f120182;
    public static final int Review_Add_pictures = 0x7f120183;
    public static final int Review_All = 0x7f120184;
    public static final int Review_Anonymous = 0x7f120185;
    public static final int Review_Attuitude = 0x7f120186;
    public static final int Review_Comments = 0x7f120187;
    public static final int Review_Delivery = 0x7f120188;
    public static final int Review_List = 0x7f120189;
    public static final int Review_New = 0x7f12018a;
    public static final int Review_Package = 0x7f12018b;
    public static final int Review_Pictures = 0x7f12018c;
    public static final int Review_Send = 0x7f12018d;
    public static final int Review_Share = 0x7f12018e;
    public static final int Review_Speed = 0x7f12018f;
    public static final int Review_Summary = 0x7f120190;
    public static final int Review_Words = 0x7f120191;
    public static final int Review_Xclub = 0x7f120192;
    /**
     * SHIP_TO, written all in capitals, sorts before Search_Go because 'H' (0x48) is below 'e'
     * (0x65). It is a separate field from Cart_ShipTo (0x7f120043), so the two ids cannot be
     * swapped for each other.
     */
    public static final int SHIP_TO = 0x7f120199;
    public static final int Search_Go = 0x7f1201a7;
    public static final int Search_Hide = 0x7f1201a8;
    public static final int Search_History = 0x7f1201a9;
    public static final int Search_Recommendation = 0x7f1201aa;
    public static final int Search_more = 0x7f1201ab;
    public static final int Set_About = 0x7f1201ac;
    public static final int Set_Address = 0x7f1201ad;
    public static final int Set_ClearCache = 0x7f1201ae;
    public static final int Set_Exit = 0x7f1201af;
    public static final int Set_Version = 0x7f1201b0;
    public static final int Set_title = 0x7f1201b1;
    /**
     * Success (0x7f1201b2) is its own id, separate from Login_Success (0x7f1200df) and
     * Detail_Success (0x7f120074). Each of these resolves to a different resource entry.
     */
    public static final int Success = 0x7f1201b2;
    /**
     * The UCenter fields fill 19 consecutive ids, 0x1c2 through 0x1d4. The UpdatePromoCode names
     * fall between UCenter_PromoCode and the end of the group only because of their character
     * order.
     */
    public static final int UCenter_AllOrder = 0x7f1201c2;
    public static final int UCenter_Canceled = 0x7f1201c3;
    public static final int UCenter_Complete = 0x7f1201c4;
    public static final int UCenter_Coupon = 0x7f1201c5;
    public static final int UCenter_Favorite = 0x7f1201c6;
    public static final int UCenter_MyOrder = 0x7f1201c7;
    public static final int UCenter_NoAccount = 0x7f1201c8;
    public static final int UCenter_OurService = 0x7f1201c9;
    public static final int UCenter_Pending = 0x7f1201ca;
    public static final int UCenter_Point = 0x7f1201cb;
    public static final int UCenter_Process = 0x7f1201cc;
    public static final int UCenter_PromoCode = 0x7f1201cd;
    public static final int UCenter_UpdateCopyCodeDescription = 0x7f1201ce;
    public static final int UCenter_UpdatePromoCodeButtonTextConfirm = 0x7f1201cf;
    public static final int UCenter_UpdatePromoCodeButtonTextUpdate = 0x7f1201d0;
    public static final int UCenter_UpdatePromoCodeHint = 0x7f1201d1;
    public static final int UCenter_UpdatePromoCodeSuccessAlert = 0x7f1201d2;
    public static final int UCenter_UpdatePromoCodeText = 0x7f1201d3;
    public static final int UCenter_UpdatePromoCodeTextConfirm = 0x7f1201d4;
    public static final int Version = 0x7f1201de;
    public static final int Version_upload = 0x7f1201df;
    /**
     * This is the first lowercase-initial name. It follows Version_upload because every uppercase
     * letter has a lower code than every lowercase one. From here to the end, prefixes such as
     * abc_, common_, exo_, material_, mtrl_, ps_ and srl_ keep the same rule that ids rise with
     * declaration order.
     */
    public static final int abc_action_bar_home_description = 0x7f1201e6;
    public static final int abc_action_bar_up_description = 0x7f1201e7;
    public static final int abc_action_menu_overflow_description = 0x7f1201e8;
    public static final int abc_action_mode_done = 0x7f1201e9;
    public static final int abc_activity_chooser_view_see_all = 0x7f1201ea;
    public static final int abc_activitychooserview_choose_application = 0x7f1201eb;
    public static final int abc_capital_off = 0x7f1201ec;
    public static final int abc_capital_on = 0x7f1201ed;
    public static final int abc_menu_alt_shortcut_label = 0x7f1201ee;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f1201ef;
    public static final int abc_menu_delete_shortcut_label = 0x7f1201f0;
    public static final int abc_menu_enter_shortcut_label = 0x7f1201f1;
    public static final int abc_menu_function_shortcut_label = 0x7f1201f2;
    public static final int abc_menu_meta_shortcut_label = 0x7f1201f3;
    public static final int abc_menu_shift_shortcut_label = 0x7f1201f4;
    public static final int abc_menu_space_shortcut_label = 0x7f1201f5;
    public static final int abc_menu_sym_shortcut_label = 0x7f1201f6;
    public static final int abc_prepend_shortcut_label = 0x7f1201f7;
    public static final int abc_search_hint = 0x7f1201f8;
    public static final int abc_searchview_description_clear = 0x7f1201f9;
    public static final int abc_searchview_description_query = 0x7f1201fa;
    public static final int abc_searchview_description_search = 0x7f1201fb;
    public static final int abc_searchview_description_submit = 0x7f1201fc;
    public static final int abc_searchview_description_voice = 0x7f1201fd;
    public static final int abc_shareactionprovider_share_with = 0x7f1201fe;
    public static final int abc_shareactionprovider_share_with_application = 0x7f1201ff;
    public static final int abc_toolbar_collapse_description = 0x7f120200;
    public static final int agree = 0x7f120201;
    public static final int all_comments = 0x7f120202;
    public static final int already_latest_version = 0x7f120203;
    public static final int androidx_startup = 0x7f120205;
    public static final int app_name = 0x7f120206;
    public static final int app_size = 0x7f120207;
    public static final int appbar_scrolling_view_behavior = 0x7f120208;
    public static final int baby_toys = 0x7f12020c;
    public static final int bbs_all = 0x7f12020d;
    public static final int bbs_followed = 0x7f12020e;
    public static final int birthday = 0x7f12020f;
    public static final int bottom_sheet_behavior = 0x7f120210;
    public static final int bottomsheet_action_expand_halfway = 0x7f120211;
    public static final int brvah_load_complete = 0x7f120212;
    public static final int brvah_load_end = 0x7f120213;
    public static final int brvah_load_failed = 0x7f120214;
    public static final int brvah_loading = 0x7f120215;
    public static final int buy = 0x7f120216;
    public static final int camera_permission = 0x7f120217;
    public static final int camera_permission_tips = 0x7f120218;
    /**
     * cancel is a standalone id. It differs from Detail_Cancel (0x7f120067), mtrl_picker_cancel
     * (0x7f1202c7) and ps_cancel (0x7f120323), so choosing among them by meaning without checking
     * the exact field yields a different string.
     */
    public static final int cancel = 0x7f120219;
    public static final int cancel_topping = 0x7f12021a;
    public static final int character_counter_content_description = 0x7f12021b;
    public static final int character_counter_overflowed_content_description = 0x7f12021c;
    public static final int character_counter_pattern = 0x7f12021d;
    public static final int chip_text = 0x7f12021e;
    public static final int classification = 0x7f12021f;
    public static final int classification_sselect = 0x7f120220;
    public static final int clear_text_end_icon_content_description = 0x7f120221;
    public static final int closing_date = 0x7f120222;
    public static final int clothes_accessories = 0x7f120223;
    public static final int collect = 0x7f120224;
    public static final int comment = 0x7f120226;
    /**
     * The common_ fields fill 18 consecutive ids, 0x227 through 0x238. common_signin_button_text
     * and its _long variant sit at 0x237 and 0x238, the shorter name first.
     */
    public static final int common_google_play_services_enable_button = 0x7f120227;
    public static final int common_google_play_services_enable_text = 0x7f120228;
    public static final int common_google_play_services_enable_title = 0x7f120229;
    public static final int common_google_play_services_install_button = 0x7f12022a;
    public static final int common_google_play_services_install_text = 0x7f12022b;
    public static final int common_google_play_services_install_title = 0x7f12022c;
    public static final int common_google_play_services_notification_channel_name = 0x7f12022d;
    public static final int common_google_play_services_notification_ticker = 0x7f12022e;
    public static final int common_google_play_services_unknown_issue = 0x7f12022f;
    public static final int common_google_play_services_unsupported_text = 0x7f120230;
    public static final int common_google_play_services_update_button = 0x7f120231;
    public static final int common_google_play_services_update_text = 0x7f120232;
    public static final int common_google_play_services_update_title = 0x7f120233;
    public static final int common_google_play_services_updating_text = 0x7f120234;
    public static final int common_google_play_services_wear_update_text = 0x7f120235;
    public static final int common_open_on_phone = 0x7f120236;
    public static final int common_signin_button_text = 0x7f120237;
    public static final int common_signin_button_text_long = 0x7f120238;
    public static final int content = 0x7f120239;
    public static final int crowd_funding = 0x7f12023a;
    public static final int day = 0x7f12023b;
    public static final int delete = 0x7f12023f;
    public static final int digital_peripherals = 0x7f120240;
    public static final int edit_profile = 0x7f120241;
    public static final int education_level = 0x7f120242;
    public static final int education_level_cap = 0x7f120243;
    public static final int email = 0x7f120244;
    public static final int enter_comment = 0x7f120245;
    public static final int error_icon_content_description = 0x7f120246;
    public static final int exit_app = 0x7f120247;
    /**
     * The exo_ fields fill 53 consecutive ids, 0x248 through 0x27c, with no skip between them.
     * Within the group, exo_controls_ names come before exo_download_, then exo_item_list, then
     * exo_track_, following their character order.
     */
    public static final int exo_controls_cc_disabled_description = 0x7f120248;
    public static final int exo_controls_cc_enabled_description = 0x7f120249;
    public static final int exo_controls_custom_playback_speed = 0x7f12024a;
    public static final int exo_controls_fastforward_description = 0x7f12024b;
    public static final int exo_controls_fullscreen_enter_description = 0x7f12024c;
    public static final int exo_controls_fullscreen_exit_description = 0x7f12024d;
    public static final int exo_controls_hide = 0x7f12024e;
    public static final int exo_controls_next_description = 0x7f12024f;
    public static final int exo_controls_overflow_hide_description = 0x7f120250;
    public static final int exo_controls_overflow_show_description = 0x7f120251;
    public static final int exo_controls_pause_description = 0x7f120252;
    public static final int exo_controls_play_description = 0x7f120253;
    public static final int exo_controls_playback_speed = 0x7f120254;
    public static final int exo_controls_previous_description = 0x7f120255;
    public static final int exo_controls_repeat_all_description = 0x7f120256;
    public static final int exo_controls_repeat_off_description = 0x7f120257;
    public static final int exo_controls_repeat_one_description = 0x7f120258;
    public static final int exo_controls_rewind_description = 0x7f120259;
    public static final int exo_controls_seek_bar_description = 0x7f12025a;
    public static final int exo_controls_settings_description = 0x7f12025b;
    public static final int exo_controls_show = 0x7f12025c;
    public static final int exo_controls_shuffle_off_description = 0x7f12025d;
    public static final int exo_controls_shuffle_on_description = 0x7f12025e;
    public static final int exo_controls_stop_description = 0x7f12025f;
    public static final int exo_controls_time_placeholder = 0x7f120260;
    public static final int exo_controls_vr_description = 0x7f120261;
    public static final int exo_download_completed = 0x7f120262;
    public static final int exo_download_description = 0x7f120263;
    public static final int exo_download_downloading = 0x7f120264;
    public static final int exo_download_failed = 0x7f120265;
    public static final int exo_download_notification_channel_name = 0x7f120266;
    public static final int exo_download_paused = 0x7f120267;
    public static final int exo_download_paused_for_network = 0x7f120268;
    public static final int exo_download_paused_for_wifi = 0x7f120269;
    public static final int exo_download_removing = 0x7f12026a;
    public static final int exo_item_list = 0x7f12026b;
    public static final int exo_track_bitrate = 0x7f12026c;
    public static final int exo_track_mono = 0x7f12026d;
    public static final int exo_track_resolution = 0x7f12026e;
    public static final int exo_track_role_alternate = 0x7f12026f;
    public static final int exo_track_role_closed_captions = 0x7f120270;
    public static final int exo_track_role_commentary = 0x7f120271;
    public static final int exo_track_role_supplementary = 0x7f120272;
    public static final int exo_track_selection_auto = 0x7f120273;
    public static final int exo_track_selection_none = 0x7f120274;
    public static final int exo_track_selection_title_audio = 0x7f120275;
    public static final int exo_track_selection_title_text = 0x7f120276;
    public static final int exo_track_selection_title_video = 0x7f120277;
    public static final int exo_track_stereo = 0x7f120278;
    public static final int exo_track_surround = 0x7f120279;
    public static final int exo_track_surround_5_point_1 = 0x7f12027a;
    public static final int exo_track_surround_7_point_1 = 0x7f12027b;
    public static final int exo_track_unknown = 0x7f12027c;
    public static final int expand_reply = 0x7f12027d;
    public static final int exposed_dropdown_menu_content_description = 0x7f12027e;
    public static final int fab_transformation_scrim_behavior = 0x7f12027f;
    public static final int fab_transformation_sheet_behavior = 0x7f120280;
    public static final int failed = 0x7f120281;
    public static final int fcm_fallback_notification_channel_label = 0x7f120282;
    public static final int female = 0x7f120284;
    public static final int follow = 0x7f120286;
    public static final int gender = 0x7f120288;
    public static final int gender_cap = 0x7f120289;
    public static final int go_setting = 0x7f12028a;
    public static final int got_it = 0x7f12028f;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f120290;
    public static final int hobbies = 0x7f120291;
    public static final int hobby = 0x7f120292;
    public static final int icon_content_description = 0x7f120293;
    public static final int idS = 0x7f120294;
    public static final int image_upload_fail = 0x7f120295;
    public static final int item_view_role_description = 0x7f120296;
    public static final int keep_secret = 0x7f12029a;
    public static final int later = 0x7f12029b;
    public static final int latest = 0x7f12029c;
    public static final int like = 0x7f12029d;
    public static final int likes = 0x7f12029e;
    public static final int login = 0x7f12029f;
    public static final int login_infinix_tip = 0x7f1202a0;
    public static final int login_others = 0x7f1202a1;
    public static final int login_privacy = 0x7f1202a2;
    public static final int login_register = 0x7f1202a3;
    public static final int login_slogan = 0x7f1202a4;
    public static final int login_term_tips_one = 0x7f1202a5;
    public static final int login_term_tips_three = 0x7f1202a6;
    public static final int login_term_tips_two = 0x7f1202a7;
    public static final int login_terms = 0x7f1202a8;
    public static final int make_your_comments = 0x7f1202a9;
    public static final int makeups = 0x7f1202aa;
    public static final int male = 0x7f1202ab;
    public static final int master_degree_and_above = 0x7f1202ad;
    /**
     * The material_ fields fill 15 consecutive ids, 0x2ae through 0x2bc. Because sorting is by
     * name, material_hour_selection sits next to material_hour_suffix rather than near
     * material_timepicker_hour.
     */
    public static final int material_clock_display_divider = 0x7f1202ae;
    public static final int material_clock_toggle_content_description = 0x7f1202af;
    public static final int material_hour_selection = 0x7f1202b0;
    public static final int material_hour_suffix = 0x7f1202b1;
    public static final int material_minute_selection = 0x7f1202b2;
    public static final int material_minute_suffix = 0x7f1202b3;
    public static final int material_slider_range_end = 0x7f1202b4;
    public static final int material_slider_range_start = 0x7f1202b5;
    public static final int material_timepicker_am = 0x7f1202b6;
    public static final int material_timepicker_clock_mode_description = 0x7f1202b7;
    public static final int material_timepicker_hour = 0x7f1202b8;
    public static final int material_timepicker_minute = 0x7f1202b9;
    public static final int material_timepicker_pm = 0x7f1202ba;
    public static final int material_timepicker_select_time = 0x7f1202bb;
    public static final int material_timepicker_text_input_mode_description = 0x7f1202bc;
    public static final int message_center = 0x7f1202be;
    public static final int middle_school = 0x7f1202bf;
    /**
     * The mtrl_ fields fill 35 consecutive ids, 0x2c0 through 0x2e2. Most are mtrl_picker_ names,
     * ordered by their later characters, so mtrl_picker_a11y_next_month comes first and
     * mtrl_picker_toggle_to_year_selection last.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f1202c0;
    public static final int mtrl_chip_close_icon_content_description = 0x7f1202c1;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1202c2;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1202c3;
    public static final int mtrl_picker_a11y_next_month = 0x7f1202c4;
    public static final int mtrl_picker_a11y_prev_month = 0x7f1202c5;
    public static final int mtrl_picker_announce_current_selection = 0x7f1202c6;
    public static final int mtrl_picker_cancel = 0x7f1202c7;
    public static final int mtrl_picker_confirm = 0x7f1202c8;
    public static final int mtrl_picker_date_header_selected = 0x7f1202c9;
    public static final int mtrl_picker_date_header_title = 0x7f1202ca;
    public static final int mtrl_picker_date_header_unselected = 0x7f1202cb;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f1202cc;
    public static final int mtrl_picker_invalid_format = 0x7f1202cd;
    public static final int mtrl_picker_invalid_format_example = 0x7f1202ce;
    public static final int mtrl_picker_invalid_format_use = 0x7f1202cf;
    public static final int mtrl_picker_invalid_range = 0x7f1202d0;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f1202d1;
    public static final int mtrl_picker_out_of_range = 0x7f1202d2;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f1202d3;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f1202d4;
    public static final int mtrl_picker_range_header_selected = 0x7f1202d5;
    public static final int mtrl_picker_range_header_title = 0x7f1202d6;
    public static final int mtrl_picker_range_header_unselected = 0x7f1202d7;
    public static final int mtrl_picker_save = 0x7f1202d8;
    public static final int mtrl_picker_text_input_date_hint = 0x7f1202d9;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1202da;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1202db;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f1202dc;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f1202dd;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f1202de;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1202df;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f1202e0;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1202e1;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f1202e2;
    public static final int my_post_message = 0x7f1202e3;
    public static final int navigation_account = 0x7f1202e4;
    public static final int navigation_cart = 0x7f1202e5;
    public static final int navigation_category = 0x7f1202e6;
    public static final int navigation_home = 0x7f1202e7;
    public static final int navigation_service = 0x7f1202e8;
    public static final int new_version = 0x7f1202e9;
    public static final int no_more_comments = 0x7f1202ea;
    public static final int no_more_content = 0x7f1202eb;
    public static final int no_more_topics = 0x7f1202ec;
    public static final int none = 0x7f1202ee;
    public static final int notification_permission = 0x7f1202ef;
    public static final int notification_permission_tips = 0x7f1202f0;
    public static final int oneid_process_name = 0x7f1202f3;
    public static final int other = 0x7f1202fd;
    public static final int password_toggle_content_description = 0x7f1202fe;
    public static final int path_password_eye = 0x7f120302;
    public static final int path_password_eye_mask_strike_through = 0x7f120303;
    public static final int path_password_eye_mask_visible = 0x7f120304;
    public static final int path_password_strike_through = 0x7f120305;
    public static final int pdf_title = 0x7f120309;
    public static final int phone = 0x7f12030a;
    public static final int phone_call_permission = 0x7f12030b;
    public static final int phone_call_permission_tips = 0x7f12030c;
    public static final int picture_permission = 0x7f12030d;
    public static final int picture_permission_tips = 0x7f12030e;
    public static final int please_enter_phone = 0x7f12030f;
    public static final int please_enter_title = 0x7f120310;
    public static final int please_login = 0x7f120311;
    public static final int please_select_your = 0x7f120312;
    public static final int post = 0x7f120314;
    public static final int primary_school = 0x7f120315;
    public static final int privacyDes = 0x7f120316;
    public static final int privacy_policy = 0x7f120317;
    public static final int privacy_toast = 0x7f120318;
    public static final int profile = 0x7f120319;
    public static final int profile_tip = 0x7f12031a;
    /**
     * The ps_ fields form the largest prefix group here: 76 consecutive ids from 0x31c to 0x367.
     * ps_camera_roll follows ps_camera, and ps_camera_roll_num follows ps_camera_roll, because in
     * each pair the shorter name is a prefix of the longer one.
     */
    public static final int ps_all_audio = 0x7f12031c;
    public static final int ps_audio = 0x7f12031d;
    public static final int ps_audio_empty = 0x7f12031e;
    public static final int ps_audio_error = 0x7f12031f;
    public static final int ps_camera = 0x7f120320;
    public static final int ps_camera_roll = 0x7f120321;
    public static final int ps_camera_roll_num = 0x7f120322;
    public static final int ps_cancel = 0x7f120323;
    public static final int ps_choose_limit_seconds = 0x7f120324;
    public static final int ps_choose_max_seconds = 0x7f120325;
    public static final int ps_choose_min_seconds = 0x7f120326;
    public static final int ps_completed = 0x7f120327;
    public static final int ps_confirm = 0x7f120328;
    public static final int ps_current_month = 0x7f120329;
    public static final int ps_current_week = 0x7f12032a;
    public static final int ps_data_exception = 0x7f12032b;
    public static final int ps_data_null = 0x7f12032c;
    public static final int ps_default_original_image = 0x7f12032d;
    public static final int ps_done = 0x7f12032e;
    public static final int ps_done_front_num = 0x7f12032f;
    public static final int ps_editor = 0x7f120330;
    public static final int ps_empty = 0x7f120331;
    public static final int ps_empty_audio_title = 0x7f120332;
    public static final int ps_empty_title = 0x7f120333;
    public static final int ps_error = 0x7f120334;
    public static final int ps_gif_tag = 0x7f120335;
    public static final int ps_go_setting = 0x7f120336;
    public static final int ps_jurisdiction = 0x7f120337;
    public static final int ps_know = 0x7f120338;
    public static final int ps_long_chart = 0x7f120339;
    public static final int ps_message_audio_max_num = 0x7f12033a;
    public static final int ps_message_max_num = 0x7f12033b;
    public static final int ps_message_video_max_num = 0x7f12033c;
    public static final int ps_min_audio_num = 0x7f12033d;
    public static final int ps_min_img_num = 0x7f12033e;
    public static final int ps_min_video_num = 0x7f12033f;
    public static final int ps_not_crop_data = 0x7f120340;
    public static final int ps_original_image = 0x7f120341;
    public static final int ps_pause_audio = 0x7f120342;
    public static final int ps_photograph = 0x7f120343;
    public static final int ps_play_audio = 0x7f120344;
    public static final int ps_please = 0x7f120345;
    public static final int ps_please_select = 0x7f120346;
    public static final int ps_preview = 0x7f120347;
    public static final int ps_preview_image_num = 0x7f120348;
    public static final int ps_preview_num = 0x7f120349;
    public static final int ps_prompt = 0x7f12034a;
    public static final int ps_prompt_audio_content = 0x7f12034b;
    public static final int ps_prompt_image_content = 0x7f12034c;
    public static final int ps_prompt_video_content = 0x7f12034d;
    public static final int ps_quit_audio = 0x7f12034e;
    public static final int ps_record_video = 0x7f12034f;
    public static final int ps_rule = 0x7f120350;
    public static final int ps_save_audio_error = 0x7f120351;
    public static final int ps_save_image_error = 0x7f120352;
    public static final int ps_save_success = 0x7f120353;
    public static final int ps_save_video_error = 0x7f120354;
    public static final int ps_select = 0x7f120355;
    public static final int ps_select_audio_max_second = 0x7f120356;
    public static final int ps_select_audio_min_second = 0x7f120357;
    public static final int ps_select_max_size = 0x7f120358;
    public static final int ps_select_min_size = 0x7f120359;
    public static final int ps_select_no_support = 0x7f12035a;
    public static final int ps_select_video_max_second = 0x7f12035b;
    public static final int ps_select_video_min_second = 0x7f12035c;
    public static final int ps_send = 0x7f12035d;
    public static final int ps_send_num = 0x7f12035e;
    public static final int ps_stop_audio = 0x7f12035f;
    public static final int ps_take_picture = 0x7f120360;
    public static final int ps_tape = 0x7f120361;
    public static final int ps_use_camera = 0x7f120362;
    public static final int ps_use_sound = 0x7f120363;
    public static final int ps_video_error = 0x7f120364;
    public static final int ps_video_toast = 0x7f120365;
    public static final int ps_warning = 0x7f120366;
    public static final int ps_webp_tag = 0x7f120367;
    public static final int ranking = 0x7f120368;
    public static final int recommended_skip = 0x7f120369;
    public static final int register_code = 0x7f12036a;
    public static final int register_resend = 0x7f12036b;
    public static final int register_send = 0x7f12036c;
    public static final int release = 0x7f12036d;
    public static final int reply = 0x7f12036f;
    public static final int report = 0x7f120370;
    public static final int report_message = 0x7f120371;
    public static final int review_goods_rate = 0x7f120372;
    public static final int review_message = 0x7f120373;
    public static final int review_package = 0x7f120374;
    public static final int review_service = 0x7f120375;
    public static final int review_speed = 0x7f120376;
    public static final int review_title = 0x7f120377;
    public static final int save = 0x7f120378;
    public static final int save_cap = 0x7f120379;
    /**
     * The sdk_lite_customize fields take four consecutive ids, 0x37e to 0x381. After them the ids
     * step to 0x38a for search, a skip of 9.
     */
    public static final int sdk_lite_customize_app = 0x7f12037e;
    public static final int sdk_lite_customize_have_account = 0x7f12037f;
    public static final int sdk_lite_customize_intent = 0x7f120380;
    public static final int sdk_lite_customize_login_here = 0x7f120381;
    public static final int search = 0x7f12038a;
    public static final int search_menu_title = 0x7f12038b;
    public static final int secret_ballot = 0x7f12038c;
    public static final int select_one = 0x7f12038d;
    public static final int select_points = 0x7f12038e;
    public static final int send = 0x7f12038f;
    public static final int serviceDes = 0x7f120391;
    public static final int serviceTitle = 0x7f120392;
    public static final int shoes_bags = 0x7f120393;
    public static final int sports = 0x7f120394;
    /**
     * The srl_ fields fill nine consecutive ids, 0x395 through 0x39d. srl_footer_failed comes
     * before srl_footer_loading purely because 'f' is below 'l', not because of any state order.
     */
    public static final int srl_component_falsify = 0x7f120395;
    public static final int srl_content_empty = 0x7f120396;
    public static final int srl_footer_failed = 0x7f120397;
    public static final int srl_footer_finish = 0x7f120398;
    public static final int srl_footer_loading = 0x7f120399;
    public static final int srl_footer_nothing = 0x7f12039a;
    public static final int srl_footer_pulling = 0x7f12039b;
    public static final int srl_footer_refreshing = 0x7f12039c;
    public static final int srl_footer_release = 0x7f12039d;
    public static final int status_bar_notification_info_overflow = 0x7f12039e;
    public static final int storage_permission = 0x7f12039f;
    public static final int storage_permission_tips = 0x7f1203a0;
    public static final int submit = 0x7f1203a1;
    public static final int survey = 0x7f1203a2;
    public static final int tagmanager_preview_dialog_button = 0x7f1203a3;
    public static final int tagmanager_preview_dialog_message = 0x7f1203a4;
    public static final int tagmanager_preview_dialog_title = 0x7f1203a5;
    public static final int telephone = 0x7f1203a6;
    public static final int terms_of_service = 0x7f1203a7;
    public static final int time_left = 0x7f1203a8;
    /**
     * topic_tips_end (0x3a9) sorts before topic_tips_start (0x3aa) because 'e' is below 's'. Their
     * order here follows the names, not any order in which the strings are shown.
     */
    public static final int topic_tips_end = 0x7f1203a9;
    public static final int topic_tips_start = 0x7f1203aa;
    public static final int unavailable = 0x7f1203ac;
    public static final int university = 0x7f1203ad;
    public static final int update_detail = 0x7f1203ae;
    public static final int update_go = 0x7f1203af;
    public static final int update_notice = 0x7f1203b0;
    public static final int upload_n_video_picture = 0x7f1203b1;
    public static final int version_name = 0x7f1203b2;
    public static final int view_all = 0x7f1203b3;
    public static final int vote = 0x7f1203b4;
    public static final int voting_setup = 0x7f1203b5;
    public static final int what_do_you_want_to_say = 0x7f1203b6;
    public static final int write = 0x7f1203b7;
    public static final int xclub_topic = 0x7f1203b8;
    /**
     * xn_sent jumps from xclub_topic's 0x3b8 to 0x4d2, a step of 0x11a (282). That is the largest
     * step between any two neighbouring fields here, yet the ids still rise.
     */
    public static final int xn_sent = 0x7f1204d2;
    /**
     * your_topic is the last field and holds the highest id, entry 0x0502 (1282). Since 0x502 −
     * 0x4d2 = 0x30, it lies 48 values above xn_sent.
     */
    public static final int your_topic = 0x7f120502;

    /**
     * The private constructor stops any other class from creating an instance. The constants are
     * still reached through the class name, and no instance is ever needed.
     */
    private R$string() {
    }
}
