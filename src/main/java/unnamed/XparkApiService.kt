/*
 * Declares the shop backend's REST endpoints for Retrofit: app config, catalog, cart, checkout,
 * orders, account, addresses, wishlist, coupons, points and agreements. Retrofit generates the
 * implementation, so each annotation fixes the HTTP verb, the relative path and how each parameter
 * is encoded, and changing a string here changes the request on the wire. Reads are GETs with
 * query parameters. Most writes are POSTs taking an okhttp3 RequestBody that the caller builds, so
 * callers decide the JSON shape. Every method returns LiveData wrapping ResponseData and
 * BaseResData, so the Retrofit instance that creates this interface needs a call adapter that
 * produces LiveData.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.draletra.xpark.common.entity.AddressBean
import com.draletra.xpark.common.entity.AddressResBean
import com.draletra.xpark.common.entity.AgreementVersionBean
import com.draletra.xpark.common.entity.ApplyPointsBean
import com.draletra.xpark.common.entity.BaseListResData
import com.draletra.xpark.common.entity.BasePageData
import com.draletra.xpark.common.entity.BaseResData
import com.draletra.xpark.common.entity.CheckoutPointsBean
import com.draletra.xpark.common.entity.CouponBean
import com.draletra.xpark.common.entity.CouponExchangeDataBean
import com.draletra.xpark.common.entity.EasyBuyTermResBean
import com.draletra.xpark.common.entity.LeftTabContentBean
import com.draletra.xpark.common.entity.LeftTabDataBean
import com.draletra.xpark.common.entity.OurServiceBean
import com.draletra.xpark.common.entity.PayMethodBean
import com.draletra.xpark.common.entity.ReferBean
import com.draletra.xpark.common.entity.ShipMethodBean
import com.draletra.xpark.common.entity.VersionConfigBean
import com.draletra.xpark.common.entity.cart.CartDataBean
import com.draletra.xpark.common.entity.country.CountryConfigBean
import com.draletra.xpark.common.entity.country.StandUpBeanBean
import com.draletra.xpark.common.entity.favorite.FavoriteDataBean
import com.draletra.xpark.common.entity.order.OrderDataBean
import com.draletra.xpark.common.entity.order.OrderDetailsBean
import com.draletra.xpark.common.entity.product.ProductsDataBean
import com.draletra.xpark.common.entity.region.AllowDistrictAreaBean
import com.draletra.xpark.common.entity.region.AreaBean
import com.draletra.xpark.common.entity.region.CountryBean
import com.draletra.xpark.common.entity.region.DistrictBean
import com.draletra.xpark.common.entity.user.BBSUserBean
import com.draletra.xpark.common.entity.user.PromoCodeInfoBean
import com.draletra.xpark.common.entity.user.UserInfoBean
import com.draletra.xpark.common.network.ResponseData
import java.util.ArrayList
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface XparkApiService {

    /**
     * The path starts with a slash, so Retrofit resolves it against the host root and drops any
     * path segment of the base URL. Paths without the slash are appended to the base URL's path
     * instead.
     */
    @GET("/rest/V1/xpark-app/check-update")
    fun checkUpdate(): LiveData<ResponseData<BaseResData<VersionConfigBean>>>

    @GET("rest/V1/xpark-app/app-left-menus")
    fun getLeftMenus(): LiveData<ResponseData<BaseResData<LeftTabDataBean>>>

    /**
     * Each map entry becomes a query parameter, with the value turned to text by Retrofit's string
     * conversion. Retrofit throws IllegalArgumentException for a null key or value, so callers
     * must drop nulls before passing the map.
     */
    @GET("rest/V1/xpark-app/get-orders")
    fun getOrders(
        @QueryMap map: MutableMap<String, Any>
    ): LiveData<ResponseData<BaseResData<BasePageData<OrderDataBean>>>>

    @GET("rest/V1/xpark-app/app-products")
    fun getProducts(
        @QueryMap map: MutableMap<String, Any>
    ): LiveData<ResponseData<BaseResData<ProductsDataBean>>>

    @GET("rest/V1/xpark-app/config")
    fun getConfig(): LiveData<ResponseData<BaseResData<CountryConfigBean>>>

    @GET("rest/V1/xpark-app/startup")
    fun getStartup(): LiveData<ResponseData<BaseResData<StandUpBeanBean>>>

    /**
     * The key argument goes out as the identifier query parameter, for example key "home" gives
     * ?identifier=home.
     */
    @GET("rest/V1/xpark-app/app-page-info")
    fun getPageInfo(
        @Query("identifier") key: String,
    ): LiveData<ResponseData<BaseResData<LeftTabContentBean>>>

    /**
     * The type argument is sent under the query key all, not type.
     */
    @GET("rest/V1/xpark-app/get-coupon-card-list")
    fun getCouponCardList(
        @Query("all") type: String,
    ): LiveData<ResponseData<BaseResData<ArrayList<CouponBean>>>>

    @GET("rest/V1/xpark-app/get-cart")
    fun getCart(): LiveData<ResponseData<BaseResData<CartDataBean>>>

    @GET("rest/V1/xpark-app/app-address-region")
    fun getAddressRegions(): LiveData<ResponseData<BaseResData<ArrayList<CountryBean>>>>

    @GET("rest/V1/xpark-app/get-account-info")
    fun getAccountInfo(): LiveData<ResponseData<BaseResData<UserInfoBean>>>

    @GET("rest/V1/xpark-app/get-addressbook")
    fun getAddressBook(): LiveData<ResponseData<BaseResData<AddressResBean>>>

    @GET("rest/V1/xpark-app/get-wishlist")
    fun getWishlist(
        @QueryMap map: MutableMap<String, Any>
    ): LiveData<ResponseData<BaseResData<FavoriteDataBean>>>

    @GET("rest/V1/xpark-app/get-order-details")
    fun getOrderDetails(
        @Query("orderId") orderId: String,
    ): LiveData<ResponseData<BaseResData<OrderDetailsBean>>>

    /**
     * Despite the parameter name, the value goes out as protectCode. The reply uses the same
     * OrderDetailsBean shape as getOrderDetails.
     */
    @GET("rest/V1/xpark-app/app-guest-order")
    fun getGuestOrder(
        @Query("protectCode") orderId: String,
    ): LiveData<ResponseData<BaseResData<OrderDetailsBean>>>

    /**
     * The list is wrapped in BaseListResData, unlike getPaymentMethods, which returns a bare list.
     * estimateShippingRate parses into this same shape.
     */
    @GET("rest/V1/xpark-app/shipping-methods")
    fun getShippingMethods(
        @Query("type") type: String,
    ): LiveData<ResponseData<BaseResData<BaseListResData<ArrayList<ShipMethodBean>>>>>

    @GET("rest/V1/xpark-app/our-service")
    fun getOurService(): LiveData<ResponseData<BaseResData<ArrayList<OurServiceBean>>>>

    @GET("rest/V1/xpark-app/get-cart?type=buynow")
    fun getBuyNowCart(): LiveData<ResponseData<BaseResData<CartDataBean>>>

    @GET("rest/V1/xpark-app/get-coupon-exchange-list")
    fun getCouponExchangeList(): LiveData<ResponseData<BaseResData<CouponExchangeDataBean>>>

    @GET("rest/V1/xpark-app/payment-methods")
    fun getPaymentMethods(): LiveData<ResponseData<BaseResData<ArrayList<PayMethodBean>>>>

    @GET("rest/V1/xpark-app/subsidies/promo-code")
    fun getPromoCode(): LiveData<ResponseData<BaseResData<PromoCodeInfoBean>>>

    /**
     * The payload is typed Any, so callers can rely only on the ResponseData and BaseResData
     * wrappers.
     */
    @GET("/rest/V1/xpark-app/app-status")
    fun getAppStatus(): LiveData<ResponseData<BaseResData<Any>>>

    @GET("/rest/V1/xpark-app/allowDistrictArea")
    fun getAllowDistrictArea(): LiveData<ResponseData<BaseResData<AllowDistrictAreaBean>>>

    /**
     * The query key is snake_case district_id, while getDistrictInventory uses camelCase cityId.
     * Keys must match what the server expects exactly.
     */
    @GET("/rest/V1/xpark-app/app-product-area-inventory")
    fun getAreaInventory(
        @Query("district_id") districtId: String,
    ): LiveData<ResponseData<BaseResData<ArrayList<AreaBean>>>>

    @GET("/rest/V1/xpark-app/app-product-district-inventory")
    fun getDistrictInventory(
        @Query("cityId") cityId: String,
    ): LiveData<ResponseData<BaseResData<ArrayList<DistrictBean>>>>

    @GET("rest/V1/xpark-app/app-register-notice")
    fun getRegisterNotice(): LiveData<ResponseData<BaseResData<String>>>

    /**
     * point goes out as amount. This path sits under open-api/external-system and is relative to
     * the base URL path, while applyPoints under the same prefix is host-rooted.
     */
    @GET("rest/open-api/external-system/get-points-to-exchange")
    fun getPointsToExchange(
        @Query("amount") point: String,
        @Query("cart_id") cart_id: String
    ): LiveData<ResponseData<BaseResData<CheckoutPointsBean>>>

    /**
     * The trailing slash is part of the relative path and is sent as written, so removing it
     * changes the request URL.
     */
    @GET("rest/V1/xpark-app/appAgreement/agreementVersion/")
    fun getAgreementVersion(): LiveData<ResponseData<BaseResData<AgreementVersionBean>>>

    @GET("rest/V1/xpark-bbs/user/me")
    fun getBBSUserInfo(
        @Query("locale_country") code: String,
    ): LiveData<ResponseData<BaseResData<BBSUserBean>>>

    /**
     * This is a GET that carries cityId as a query parameter and returns only a Boolean result.
     */
    @GET("rest/V1/xpark-app/change-city")
    fun changeCity(
        @Query("cityId") cityId: String,
    ): LiveData<ResponseData<BaseResData<Boolean>>>

    /**
     * Retrofit passes a RequestBody through without conversion, so the caller sets both the
     * content and its media type.
     */
    @POST("rest/V1/xpark-app/apply-coupon")
    fun applyCoupon(
        @Body body: RequestBody,
    ): LiveData<ResponseData<BaseResData<CartDataBean>>>

    @POST("rest/V1/xpark-app/remove-coupon")
    fun removeCoupon(): LiveData<ResponseData<BaseResData<CartDataBean>>>

    @POST("rest/V1/xpark-app/add-to-cart")
    fun addToCart(
        @Body body: RequestBody,
    ): LiveData<ResponseData<BaseResData<CartDataBean>>>

    /**
     * The payload is typed Any?, so a success carries no typed data. updatePromoCode works the
     * same way.
     */
    @POST("rest/V1/xpark-app/update-account-info")
    fun updateAccountInfo(
        @Body body: RequestBody,
    ): LiveData<ResponseData<BaseResData<Any?>>>

    @POST("rest/V1/xpark-app/update-cart")
    fun updateCart(
        @Body body: RequestBody,
    ): LiveData<ResponseData<BaseResData<CartDataBean>>>

    @POST("rest/V1/xpark-app/remove-cart-items")
    fun removeCartItems(
        @Body body: RequestBody,
    ): LiveData<ResponseData<BaseResData<CartDataBean>>>

    /**
     * Adding returns only a Boolean, not the updated wishlist, so callers must refetch with
     * getWishlist to show the new state.
     */
    @POST("rest/V1/xpark-app/add-wishlist-item")
    fun addWishlistItem(
        @Body body: RequestBody,
    ): LiveData<ResponseData<BaseResData<Boolean>>>

    @POST("rest/V1/xpark-app/app-delete-wishlist")
    fun deleteWishlist(
        @Body body: RequestBody,
    ): LiveData<ResponseData<BaseResData<Boolean>>>

    /**
     * Same response shape as getShippingMethods, but rates come from a posted body instead of a
     * type query.
     */
    @POST("rest/V1/xpark-app/estimate-shipping-rate")
    fun estimateShippingRate(
        @Body body: RequestBody,
    ): LiveData<ResponseData<BaseResData<BaseListResData<ArrayList<ShipMethodBean>>>>>

    @POST("rest/V1/xpark-app/choose-ship-method")
    fun chooseShipMethod(
        @Body body: RequestBody,
    ): LiveData<ResponseData<BaseResData<CartDataBean>>>

    @POST("rest/V1/xpark-app/set-payment-information")
    fun setPaymentInformation(
        @Body body: RequestBody,
    ): LiveData<ResponseData<BaseResData<Boolean>>>

    @POST("rest/V1/xpark-app/save-address")
    fun saveAddress(
        @Body body: RequestBody,
    ): LiveData<ResponseData<BaseResData<CartDataBean>>>

    @POST("rest/V1/xpark-app/choose-address")
    fun chooseAddress(
        @Body body: RequestBody,
    ): LiveData<ResponseData<BaseResData<CartDataBean>>>

    /**
     * id replaces {addressId} in the path and is URL-encoded by Retrofit, for example id 42 gives
     * update-addressbook/42. A null id makes Retrofit throw.
     */
    @POST("rest/V1/xpark-app/update-addressbook/{addressId}")
    fun updateAddress(
        @Path("addressId") id: String,
        @Body body: RequestBody,
    ): LiveData<ResponseData<BaseResData<AddressBean>>>

    /**
     * Sends the body and also appends every map entry as a query parameter. login, register and
     * placeOrder split their data the same way, and the null rule of getOrders applies to the map.
     */
    @POST("rest/V1/xpark-app/login-infinix-id")
    fun loginInfinixId(
        @Body body: RequestBody,
        @QueryMap map: MutableMap<String, Any>,
    ): LiveData<ResponseData<BaseResData<ReferBean>>>

    @POST("rest/V1/xpark-app/login-v2")
    fun login(
        @Body body: RequestBody,
        @QueryMap map: MutableMap<String, Any>,
    ): LiveData<ResponseData<BaseResData<ReferBean>>>

    @POST("rest/V1/xpark-app/reset-password")
    fun resetPassword(
        @Body body: RequestBody,
    ): LiveData<ResponseData<BaseResData<Boolean>>>

    @POST("rest/V1/xpark-app/checkregistercode-v2")
    fun checkRegisterCode(
        @Body body: RequestBody,
    ): LiveData<ResponseData<BaseResData<Boolean>>>

    @POST("rest/V1/xpark-app/register-v3")
    fun register(
        @Body body: RequestBody,
        @QueryMap map: MutableMap<String, Any>,
    ): LiveData<ResponseData<BaseResData<ReferBean>>>

    /**
     * Returns OrderDetailsBean, the same shape that getOrderDetails and getGuestOrder read.
     */
    @POST("rest/V1/xpark-app/place-order")
    fun placeOrder(
        @Body body: RequestBody,
        @QueryMap map: MutableMap<String, Any>,
    ): LiveData<ResponseData<BaseResData<OrderDetailsBean>>>

    /**
     * With no arguments, this POST goes out with an empty body like removeCoupon, and the leading
     * slash makes it host-rooted.
     */
    @POST("/rest/V1/xpark-app/logout")
    fun logout(
    ): LiveData<ResponseData<BaseResData<Boolean>>>

    /**
     * The path is host-rooted, unlike getPointsToExchange, even though both sit under
     * open-api/external-system.
     */
    @POST("/rest/open-api/external-system/apply-points")
    fun applyPoints(
        @Body body: RequestBody,
    ): LiveData<ResponseData<BaseResData<ApplyPointsBean>>>

    @POST("rest/V1/xpark-app/subsidies/update-promo-code")
    fun updatePromoCode(
        @Body body: RequestBody,
    ): LiveData<ResponseData<BaseResData<Any?>>>

    @POST("rest/V1/xpark-app/easybuy/product-trial")
    fun productTrial(
        @Body body: RequestBody,
    ): LiveData<ResponseData<BaseResData<EasyBuyTermResBean>>>

    @POST("rest/V1/xpark-app/coupon-exchange")
    fun exchangeCoupon(
        @Body body: RequestBody,
    ): LiveData<ResponseData<BaseResData<CouponExchangeDataBean>>>


    /**
     * The trailing slash is kept literally, as in getAgreementVersion.
     */
    @POST("rest/V1/xpark-app/appAgreement/recordAgreement/")
    fun recordAgreement(
        @Body body: RequestBody,
    ): LiveData<ResponseData<BaseResData<Boolean>>>

    @POST("rest/V1/xpark-app/save-additional-address")
    fun saveAdditionalAddress(
        @Body body: RequestBody,
    ): LiveData<ResponseData<BaseResData<AddressBean>>>

    /**
     * This DELETE carries only a path segment and no body, and returns a Boolean result.
     */
    @DELETE("rest/V1/xpark-app/delete-addressbook/{addressId}")
    fun deleteAddress(
        @Path("addressId") id: String,
    ): LiveData<ResponseData<BaseResData<Boolean>>>

    /**
     * itemId is placed in the path, whereas deleteWishlist removes entries by posting a body.
     */
    @DELETE("rest/V1/xpark-app/delete-wishlist-item/{itemId}")
    fun deleteWishlistItem(
        @Path("itemId") itemId: String,
    ): LiveData<ResponseData<BaseResData<Boolean>>>

    /**
     * The path is host-rooted, as it is for pickup. Both return CartDataBean, the same payload as
     * getCart and getBuyNowCart.
     */
    @POST("/rest/V1/xpark-app/buy-now")
    fun buyNow(
        @Body body: RequestBody,
    ): LiveData<ResponseData<BaseResData<CartDataBean>>>

    @POST("/rest/V1/xpark-app/pickup")
    fun pickup(
        @Body body: RequestBody,
    ): LiveData<ResponseData<BaseResData<CartDataBean>>>

}
