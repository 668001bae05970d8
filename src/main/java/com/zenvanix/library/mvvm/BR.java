/*
 * Integer ids for bindable property names, used to tell data binding listeners which property
 * changed. The ids run from 0 to 74 and each is used once. The mapper in this package turns only
 * id 0 back into a name, "_all".
 */
package com.zenvanix.library.mvvm;

public class BR {
  /**
   * Id 0 is the data binding wildcard: notifying with it refreshes every binding on the object
   * rather than a single property.
   */
  public static final int _all = 0;

  /**
   * Names from here to viewModel are in alphabetical order, with ids rising by one.
   */
  public static final int adapter = 1;

  public static final int address = 2;

  public static final int cacheSize = 3;

  public static final int canSelect = 4;

  public static final int coins = 5;

  public static final int countryLogo = 6;

  public static final int coupon = 7;

  public static final int data = 8;

  public static final int defaultHeader = 9;

  public static final int detailData = 10;

  public static final int domesticShip = 11;

  public static final int expanded = 12;

  public static final int first = 13;

  public static final int hasProducts = 14;

  public static final int hasTrackInfo = 15;

  public static final int index = 16;

  public static final int intlShip = 17;

  public static final int isAllSelect = 18;

  public static final int isEditMode = 19;

  public static final int isLogin = 20;

  public static final int itemBg = 21;

  public static final int itemData = 22;

  public static final int last = 23;

  public static final int logoResId = 24;

  public static final int paySuccess = 25;

  public static final int position = 26;

  public static final int preOrderJoinStatus = 27;

  public static final int priceAdapter = 28;

  public static final int productAdapter = 29;

  public static final int promoCodeInfo = 30;

  public static final int qty = 31;

  public static final int selected = 32;

  public static final int selectedBoolean = 33;

  public static final int shipAddress = 34;

  public static final int shipmentInfo = 35;

  public static final int trackAdapter = 36;

  public static final int type = 37;

  public static final int version = 38;

  public static final int viewModel = 39;

  /**
   * A second alphabetical run starts here at 40 and ends at value, 73; the ids keep rising, so
   * none repeats an earlier one.
   */
  public static final int badgeCount = 40;

  public static final int bean = 41;

  public static final int code = 42;

  public static final int couponType = 43;

  public static final int depositInfo = 44;

  public static final int domesticShipMethod = 45;

  public static final int editMode = 46;

  public static final int editing = 47;

  public static final int exchange = 48;

  public static final int firstItem = 49;

  public static final int flag = 50;

  public static final int highlighted = 51;

  public static final int intlShipMethod = 52;

  public static final int isDefault = 53;

  public static final int item = 54;

  public static final int itemQty = 55;

  public static final int items = 56;

  public static final int joinStatus = 57;

  public static final int label = 58;

  public static final int priceInfo = 59;

  public static final int productItem = 60;

  public static final int productsVisible = 61;

  public static final int promoCode = 62;

  public static final int selectAll = 63;

  public static final int selectable = 64;

  public static final int selectedState = 65;

  public static final int statusCode = 66;

  public static final int statusFlag = 67;

  public static final int success = 68;

  public static final int title = 69;

  public static final int total = 70;

  public static final int trackVisible = 71;

  public static final int userInfo = 72;

  public static final int value = 73;

  /**
   * Falls outside both alphabetical runs and takes the next id after value, 74.
   */
  public static final int subTotal = 74;
}
