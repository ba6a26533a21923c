/*
 * Declares the HTTP endpoints of one backend as a Retrofit service interface, which
 * RetrofitClient.createService turns into a proxy bound to a base URL, the shared OkHttpClient,
 * the RxJava2 call adapter and the Gson converter. Calling a method only builds the request: each
 * returned Observable sends it when subscribed, and again on every new subscription, then emits
 * the body parsed into the declared type. Several paths are declared more than once with different
 * result types or parameter names, so the method chosen decides how the same response is read.
 * Paths that start with '/' resolve against the host root, and the others resolve against the base
 * URL's path.
 */
package unnamed;

import com.garmevan.bean.AddCollectBean;
import com.garmevan.bean.AgentDetailBean;
import com.garmevan.bean.AgentManageBean;
import com.garmevan.bean.AgentProfitBean;
import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.CommCollectBean;
import com.garmevan.bean.CommRecommendBean;
import com.garmevan.bean.CommunityDetailBean;
import com.garmevan.bean.CourseActivityBean;
import com.garmevan.bean.CourseCommentBean;
import com.garmevan.bean.CourseTbDetailBean;
import com.garmevan.bean.CqForgetPwdBean;
import com.garmevan.bean.DevelopmentBean;
import com.garmevan.bean.HomeBannerBean;
import com.garmevan.bean.HomeClassLeftBean;
import com.garmevan.bean.HomeEnglishBean;
import com.garmevan.bean.HomeSearchBean;
import com.garmevan.bean.LoginBean;
import com.garmevan.bean.LookRecordBean;
import com.garmevan.bean.MyCollectBean;
import com.garmevan.bean.MyCouponBean;
import com.garmevan.bean.MyOrderBean;
import com.garmevan.bean.MyPostBean;
import com.garmevan.bean.MyReplyBean;
import com.garmevan.bean.MyTaskSignBean;
import com.garmevan.bean.Phonebean;
import com.garmevan.bean.Qqbean;
import com.garmevan.bean.Qqbean2;
import com.garmevan.bean.RecommendShopBean;
import com.garmevan.bean.RegistCodeBean;
import com.garmevan.bean.RightonclickBean;
import com.garmevan.bean.ShopDetailBean;
import com.garmevan.bean.ShopLeftClassBean;
import com.garmevan.bean.ShopRightClassBean;
import com.garmevan.bean.ShopSearchBean;
import com.garmevan.bean.ShopStatusBean;
import com.garmevan.bean.ShowAddressBean;
import com.garmevan.bean.TaskinBean;
import com.garmevan.bean.UpdateBean;
import com.garmevan.bean.UserBean;
import com.garmevan.bean.VideoPathBean;
import com.garmevan.bean.VideoPlayerBean;
import com.garmevan.bean.WxPayBean;
import com.garmevan.bean.Wxbean;
import com.garmevan.bean.Wxbean2;
import com.garmevan.bean.ZhuanpanBean;

import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * Both uid and state travel as form fields, and state is passed through unchanged to choose
     * which of the user's score orders come back.
     */
    @FormUrlEncoded
    @POST("app_scoreorderlist")
    io.reactivex.Observable<ShopStatusBean> getScoreOrders(@Field("uid") int uid, @Field("state") int state);

    /**
     * Retrofit appends pid to the relative path, so pid 12 becomes app_commoditydetail?pid=12
     * under the base URL.
     */
    @GET("app_commoditydetail")
    io.reactivex.Observable<ShopDetailBean> getCommodityDetail(@Query("pid") int pid);

    @FormUrlEncoded
    @POST("app_agentpngcode")
    io.reactivex.Observable<DevelopmentBean> getAgentPngCode(@Field("uid") int uid);

    @POST("app_agentmanage")
    io.reactivex.Observable<AgentManageBean> getAgentManage(@Query("uid") int uid);

    @FormUrlEncoded
    @POST("app_agentotal")
    io.reactivex.Observable<AgentProfitBean> getAgentTotal(@Field("uid") int uid);

    @FormUrlEncoded
    @POST("app_agentdetail")
    io.reactivex.Observable<AgentDetailBean> getAgentDetail(@Field("uid") int uid);

    /**
     * A GET whose result is the plain BaseResBean, so only its shared fields are read from the
     * reply.
     */
    @GET("app_taskarrive")
    io.reactivex.Observable<BaseResBean> taskArrive(@Query("uid") int uid);

    /**
     * signScoreDay and arriveScoreDay send the same form to the same path. They differ only in the
     * type Gson parses the reply into, MyTaskSignBean here and BaseResBean below, so callers pick
     * the one whose fields they read.
     */
    @FormUrlEncoded
    @POST("app_scorearriveday")
    io.reactivex.Observable<MyTaskSignBean> signScoreDay(@Field("uid") int uid);

    @FormUrlEncoded
    @POST("app_scorearriveday")
    io.reactivex.Observable<BaseResBean> arriveScoreDay(@Field("uid") int uid);

    /**
     * Parsed into the same RecommendShopBean as getClassTwo, though the path is different.
     */
    @GET("app_refercommodity")
    io.reactivex.Observable<RecommendShopBean> getReferCommodities();

    @GET("app_scorecommodity")
    io.reactivex.Observable<ShopRightClassBean> getScoreCommodities(@Query("cid") int cid);

    @GET("app_classtwo")
    io.reactivex.Observable<RecommendShopBean> getClassTwo();

    @FormUrlEncoded
    @POST("app_deladdress")
    io.reactivex.Observable<BaseResBean> deleteAddress(@Field("aid") int aid);

    /**
     * Addresses are listed by uid, but deleteAddress, updateAddress and setDefaultAddress identify
     * a single address by aid.
     */
    @FormUrlEncoded
    @POST("app_showaddress")
    io.reactivex.Observable<ShowAddressBean> getAddresses(@Field("uid") int uid);

    @FormUrlEncoded
    @POST("app_scoreorderdetail")
    io.reactivex.Observable<BaseResBean> getScoreOrderDetail(@Field("sid") int sid);

    @GET("app_scoreclass")
    io.reactivex.Observable<ShopLeftClassBean> getScoreClasses();

    @FormUrlEncoded
    @POST("app_showhistory")
    io.reactivex.Observable<LookRecordBean> getWatchHistory(@Field("uid") int uid);

    @FormUrlEncoded
    @POST("app_taskplane")
    io.reactivex.Observable<BaseResBean> taskPlane(@Field("uid") int uid);

    @GET("app_taskpngindex")
    io.reactivex.Observable<BaseResBean> getTaskPngIndex();

    @GET("app_taskpnglogin")
    io.reactivex.Observable<BaseResBean> taskPngLogin();

    @FormUrlEncoded
    @POST("app_mycoupon")
    io.reactivex.Observable<MyCouponBean> getMyCoupons(@Field("uid") int uid);

    /**
     * integral is sent as a String, URL-encoded into the query exactly as the caller formats it.
     */
    @GET("app_taskcircle")
    io.reactivex.Observable<ZhuanpanBean> getTaskCircle(@Query("uid") int uid, @Query("integral") String integral);

    @POST("app_taskinvite")
    io.reactivex.Observable<TaskinBean> taskInvite(@Query("uid") int uid);

    @GET("/app_quit")
    io.reactivex.Observable<BaseResBean> logout();

    /**
     * Sends the same request as getUserData. The type argument tells Gson to parse the payload as
     * UserBean.
     */
    @FormUrlEncoded
    @POST("/app_mydata")
    io.reactivex.Observable<BaseResBean<UserBean>> getUserInfo(@Field("uid") int uid);

    @GET("app_commentsnap")
    io.reactivex.Observable<BaseResBean> snapComment(@Query("id") int id, @Query("type") int type);

    @GET("app_postsnap")
    io.reactivex.Observable<BaseResBean> snapPost(@Query("uid") int uid, @Query("pid") int pid, @Query("type") int type);

    /**
     * content goes in the URL query string, so every character is URL-encoded and long text makes
     * the URL longer.
     */
    @GET("app_issue")
    io.reactivex.Observable<BaseResBean> publishIssue(@Query("pid") int pid, @Query("sort") int sort, @Query("uid") int uid, @Query("content") String content);

    /**
     * number and price are sent as the strings the caller passes, with no numeric formatting on
     * the client.
     */
    @FormUrlEncoded
    @POST("app_scorebuycommodity")
    io.reactivex.Observable<BaseResBean> buyScoreCommodity(@Field("uid") int uid, @Field("pid") int pid, @Field("aid") int aid, @Field("number") String number, @Field("price") String price);

    @POST("app_postcomments")
    io.reactivex.Observable<BaseResBean> addPostComment(@Query("uid") int uid, @Query("pid") int pid, @Query("content") String content);

    /**
     * Sends the same request as alipayOrderResult but asks for the body as a String. That body is
     * still decoded by the Gson converter, because createService registers no other converter.
     */
    @POST("app_orderalipay")
    io.reactivex.Observable<String> alipayOrderUrl(@Query("uid") int uid, @Query("pid") int pid, @Query("pname") String pname, @Query("sort") String sort, @Query("number") int number, @Query("money") String money, @Query("money_p") String moneyP, @Query("howpay") String howpay);

    @POST("app_orderalipay")
    io.reactivex.Observable<BaseResBean> alipayOrderResult(@Query("uid") int uid, @Query("pid") int pid, @Query("pname") String pname, @Query("sort") String sort, @Query("number") int number, @Query("money") String money, @Query("money_p") String moneyP, @Query("howpay") String howpay);

    /**
     * Shares its path with deleteCollectByPid. This one sends the collect id as cid and the other
     * sends pid, so the server receives different query keys.
     */
    @GET("app_mydelcollect")
    io.reactivex.Observable<BaseResBean> deleteCollect(@Query("uid") int uid, @Query("cid") String cid);

    @GET("app_updatename")
    io.reactivex.Observable<BaseResBean> updateName(@Query("id") int id, @Query("name") String name);

    @GET("app_updatesex")
    io.reactivex.Observable<BaseResBean> updateSex(@Query("id") int id, @Query("sex") int sex);

    /**
     * A POST carrying uid, cid and state in the URL, with an empty body.
     */
    @POST("app_collectcurr")
    io.reactivex.Observable<BaseResBean> collectCurrent(@Query("uid") int uid, @Query("cid") String cid, @Query("state") int state);

    @GET("app_mysnapcollect")
    io.reactivex.Observable<BaseResBean> getSnapCollect(@Query("uid") int uid, @Query("pid") int pid, @Query("type") int type);

    /**
     * app_updatephoto is declared three ways: this GET passes the photo as a query string, while
     * updatePhotoWithToken and updatePhoto upload it as a multipart part.
     */
    @GET("app_updatephoto")
    io.reactivex.Observable<BaseResBean> updatePhotoUrl(@Query("uid") int uid, @Query("photo") String photo);

    @GET("app_updatetel")
    io.reactivex.Observable<BaseResBean> updatePhone(@Query("id") int id, @Query("phone") String phone, @Query("code") String code);

    /**
     * The field names are snake_case, and the three ids are Strings while userId is an int.
     */
    @FormUrlEncoded
    @POST("app_addhistory")
    io.reactivex.Observable<BaseResBean> addHistory(@Field("user_id") int userId, @Field("curr_id") String currId, @Field("chapter_id") String chapterId, @Field("video_id") String videoId);

    @FormUrlEncoded
    @POST("app_agentmaterial")
    io.reactivex.Observable<BaseResBean> submitAgentMaterial(@Field("uid") int uid, @Field("name") String name, @Field("phone") String phone, @Field("address") String address, @Field("number") String number);

    @Multipart
    @POST("app_agentbecome")
    io.reactivex.Observable<BaseResBean> becomeAgent(@Query("uid") int uid, @Query("realname") String realname, @Query("identity") String identity, @Query("zfb_account") String zfbAccount, @Query("zfb_type") String zfbType, @Part MultipartBody.Part firstImage, @Part MultipartBody.Part secondImage, @Part MultipartBody.Part thirdImage);

    @Multipart
    @POST("app_postissue")
    io.reactivex.Observable<BaseResBean> createPost(@Query("uid") int uid, @Query("content") String content, @Query("title") String title, @Part MultipartBody.Part image);

    /**
     * Same path as updatePhoto, but it also adds token to the query string.
     */
    @Multipart
    @POST("app_updatephoto")
    io.reactivex.Observable<BaseResBean> updatePhotoWithToken(@Query("uid") int uid, @Query("token") String token, @Part MultipartBody.Part photo);

    @Multipart
    @POST("app_updatephoto")
    io.reactivex.Observable<BaseResBean> updatePhoto(@Query("uid") int uid, @Part MultipartBody.Part photo);

    /**
     * Differs from requestRegisterCodeAlt only by the leading slash, which changes how the path
     * resolves when the base URL has a path of its own.
     */
    @GET("/app_registercode")
    io.reactivex.Observable<RegistCodeBean> requestRegisterCode(@Query("phone") String phone);

    @FormUrlEncoded
    @POST("/app_course")
    io.reactivex.Observable<VideoPlayerBean> getCourse(@Field("id") String id, @Field("uid") int uid);

    /**
     * Like collectCurrent, this sends state in the query of a bodyless POST, and also adds title
     * and print.
     */
    @POST("app_coursecollect")
    io.reactivex.Observable<BaseResBean> collectCourse(@Query("cid") String cid, @Query("uid") int uid, @Query("state") int state, @Query("title") String title, @Query("print") String print);

    /**
     * login and loginCheck are identical declarations, so either one sends the same form and
     * parses into BaseResBean.
     */
    @FormUrlEncoded
    @POST("app_login")
    io.reactivex.Observable<BaseResBean> login(@Field("phone") String phone, @Field("password") String password);

    /**
     * isPassword is sent as a String form field next to phone and password.
     */
    @FormUrlEncoded
    @POST("/app_confirmation")
    io.reactivex.Observable<LoginBean> confirmPassword(@Field("phone") String phone, @Field("password") String password, @Field("isPassword") String isPassword);

    /**
     * Same path and form as register. Only the result type differs: this one is parsed as
     * LoginBean, register as BaseResBean.
     */
    @FormUrlEncoded
    @POST("app_register")
    io.reactivex.Observable<LoginBean> registerAndLogin(@Field("nickname") String nickname, @Field("phone") String phone, @Field("code") String code, @Field("password") String password);

    /**
     * Unlike most methods here, uid is a String, so it is sent exactly as given and is left out if
     * null.
     */
    @FormUrlEncoded
    @POST("app_agentregister")
    io.reactivex.Observable<BaseResBean> registerAgent(@Field("name") String name, @Field("phone") String phone, @Field("number") String number, @Field("address") String address, @Field("uid") String uid);

    /**
     * The first part must carry its own name. The second is sent under the form-data name photo
     * with the RequestBody's own content type. type goes in the URL.
     */
    @Multipart
    @POST("app_convert")
    io.reactivex.Observable<BaseResBean> convertPhoto(@Part MultipartBody.Part part, @Part("photo") okhttp3.RequestBody photo, @Query("type") int type);

    @GET("/app_sliders")
    io.reactivex.Observable<HomeBannerBean> getBanners();

    @GET("app_mylive")
    io.reactivex.Observable<HomeEnglishBean> getLiveList(@Query("uid") int uid);

    @GET("app_postcollect")
    io.reactivex.Observable<BaseResBean> collectPost(@Query("uid") int uid, @Query("pid") int pid, @Query("type") int type);

    @GET("app_coursereply")
    io.reactivex.Observable<BaseResBean> replyCourseComment(@Query("commentid") int commentId, @Query("uid") int uid, @Query("replyid") int replyId, @Query("comment") String comment);

    /**
     * total and money are sent as the caller formats them.
     */
    @FormUrlEncoded
    @POST("app_agentdeposit")
    io.reactivex.Observable<BaseResBean> depositAgent(@Field("uid") int uid, @Field("total") String total, @Field("money") String money);

    /**
     * Sends the same five fields as updateAddress, but keyed by uid to create an address instead
     * of by aid to change one.
     */
    @FormUrlEncoded
    @POST("app_addaddress")
    io.reactivex.Observable<BaseResBean> addAddress(@Field("uid") int uid, @Field("name") String name, @Field("phone") String phone, @Field("address") String address, @Field("addresses") String addresses);

    @Multipart
    @POST("app_mybackground")
    io.reactivex.Observable<BaseResBean> uploadBackground(@Query("uid") int uid, @Part MultipartBody.Part background);

    @GET("/app_updatecode")
    io.reactivex.Observable<RegistCodeBean> getUpdateCode(@Query("phone") String phone);

    /**
     * A bodyless POST, with the course id as a String in the query.
     */
    @POST("/app_comment")
    io.reactivex.Observable<CourseCommentBean> getCourseComments(@Query("id") String id, @Query("uid") int uid);

    /**
     * Same endpoint name as checkForgetPwd, but root-relative and with code before phone. Query
     * parameters follow the order of the method's parameters.
     */
    @GET("/app_forgetpwd")
    io.reactivex.Observable<RegistCodeBean> getForgetPwdCode(@Query("code") String code, @Query("phone") String phone);

    @GET("app_addcollect")
    io.reactivex.Observable<AddCollectBean> addCollect(@Query("id") String id, @Query("title") String title, @Query("print") String print);

    @FormUrlEncoded
    @POST("app_register")
    io.reactivex.Observable<BaseResBean> register(@Field("nickname") String nickname, @Field("phone") String phone, @Field("code") String code, @Field("password") String password);

    /**
     * Root-relative with no parameters, whereas getMyCourseDetail uses a base-relative path plus
     * an id and parses a different type.
     */
    @GET("/app_mycourse")
    io.reactivex.Observable<HomeBannerBean> getMyCourses();

    @GET("app_purchased")
    io.reactivex.Observable<HomeEnglishBean> getPurchased(@Query("id") int id);

    @GET("app_postaddsnap")
    io.reactivex.Observable<BaseResBean> addSnap(@Query("uid") int uid, @Query("pid") int pid);

    @FormUrlEncoded
    @POST("app_updateaddress")
    io.reactivex.Observable<BaseResBean> updateAddress(@Field("aid") int aid, @Field("name") String name, @Field("phone") String phone, @Field("address") String address, @Field("addresses") String addresses);

    @GET("/app_checkcode")
    io.reactivex.Observable<RegistCodeBean> checkCode(@Query("phone") String phone);

    /**
     * Sends phone and code in the query and parses into RegistCodeBean, unlike updatePhone, which
     * also passes id and returns BaseResBean.
     */
    @GET("/app_update")
    io.reactivex.Observable<RegistCodeBean> updatePhoneWithCode(@Query("phone") String phone, @Query("code") String code);

    /**
     * The QQ variant, loginCqQq, also sends its open id under the key wxopenid.
     */
    @GET("app_cqzxlogin_wx")
    io.reactivex.Observable<Wxbean2> loginCqWx(@Query("name") String name, @Query("wxopenid") String wxOpenId, @Query("headimg") String headImg);

    /**
     * Sends its data as query parameters, whereas loginWx posts the same kind of data as a form.
     */
    @GET("app_qqlogin")
    io.reactivex.Observable<BaseResBean> loginQq(@Query("headimg") String headImg, @Query("name") String name, @Query("sex") String sex, @Query("qqopenid") String qqOpenId);

    /**
     * Returns a plain Call, so the RxJava adapter is not involved and nothing is sent until
     * execute or enqueue. A Call runs only once, so use clone to try again.
     */
    @POST("app_wxpay")
    Call<WxPayBean> createWxPay(@Query("uid") int uid, @Query("pid") int pid, @Query("pname") String pname, @Query("sort") String sort, @Query("number") int number, @Query("money") String money, @Query("money_p") String moneyP, @Query("howpay") String howpay);

    @GET("app_cate")
    io.reactivex.Observable<BaseResBean> getCategories();

    /**
     * Same endpoint name as getMyCourses, but base-relative and with an id.
     */
    @GET("app_mycourse")
    io.reactivex.Observable<HomeEnglishBean> getMyCourseDetail(@Query("id") int id);

    @GET("app_postcancelsnap")
    io.reactivex.Observable<BaseResBean> cancelSnap(@Query("uid") int uid, @Query("pid") int pid);

    /**
     * Takes the same uid, pid and type query parameters as getSnapCollect, but calls
     * app_mysnappost.
     */
    @GET("app_mysnappost")
    io.reactivex.Observable<BaseResBean> getSnapPosts(@Query("uid") int uid, @Query("pid") int pid, @Query("type") int type);

    @GET("app_mydelcollect")
    io.reactivex.Observable<BaseResBean> deleteCollectByPid(@Query("uid") int uid, @Query("pid") String pid);

    /**
     * count is a String query parameter and the path is root-relative, the same pattern as the
     * other home list endpoints parsed into HomeEnglishBean.
     */
    @GET("/app_english")
    io.reactivex.Observable<HomeEnglishBean> getEnglish(@Query("count") String count);

    @GET("app_collect")
    io.reactivex.Observable<BaseResBean> collect(@Query("id") String id, @Query("name") String name);

    @GET("app_cqzxlogin_qq")
    io.reactivex.Observable<Qqbean2> loginCqQq(@Query("name") String name, @Query("wxopenid") String wxOpenId, @Query("headimg") String headImg);

    /**
     * Posts headimg, name, sex and wxopenid as form fields.
     */
    @FormUrlEncoded
    @POST("app_wxlogin")
    io.reactivex.Observable<BaseResBean> loginWx(@Field("headimg") String headImg, @Field("name") String name, @Field("sex") String sex, @Field("wxopenid") String wxOpenId);

    @GET("app_languages")
    io.reactivex.Observable<HomeClassLeftBean> getLanguages();

    @GET("app_languagescate")
    io.reactivex.Observable<HomeClassLeftBean> getLanguageCategory(@Query("id") int id);

    @GET("app_post")
    io.reactivex.Observable<CommunityDetailBean> getPostDetail(@Query("uid") int uid, @Query("pid") int pid);

    @GET("app_postfocus")
    io.reactivex.Observable<BaseResBean> focusPost(@Query("uid") int uid, @Query("pid") int pid, @Query("type") int type);

    /**
     * Sends phone as a query parameter next to uid, on a GET.
     */
    @GET("app_fillaccount")
    io.reactivex.Observable<BaseResBean> fillAccount(@Query("uid") int uid, @Query("phone") String phone);

    @GET("/app_public")
    io.reactivex.Observable<HomeEnglishBean> getPublic(@Query("count") String count);

    @FormUrlEncoded
    @POST("app_login")
    io.reactivex.Observable<BaseResBean> loginCheck(@Field("phone") String phone, @Field("password") String password);

    /**
     * The open id is sent under the generic key openid, and type tells the server what kind it is.
     */
    @FormUrlEncoded
    @POST("app_tieaccount")
    io.reactivex.Observable<BaseResBean> bindAccount(@Field("pwd") String pwd, @Field("phone") String phone, @Field("type") String type, @Field("openid") String openId);

    /**
     * getLevelRightClick calls the same app_level path with the same id but parses the reply into
     * RightonclickBean.
     */
    @GET("app_level")
    io.reactivex.Observable<CourseActivityBean> getLevelCourse(@Query("id") int id);

    /**
     * ifPay is sent as an int to filter the orders for user id.
     */
    @GET("app_myorder")
    io.reactivex.Observable<MyOrderBean> getMyOrders(@Query("id") int id, @Query("ifpay") int ifPay);

    @GET("/app_tortoise")
    io.reactivex.Observable<HomeEnglishBean> getTortoise(@Query("count") String count);

    @GET("app_forgetpwd")
    io.reactivex.Observable<RegistCodeBean> checkForgetPwd(@Query("phone") String phone, @Query("code") String code);

    /**
     * Posts name, phone, password and headimg and parses into the same Wxbean2 as loginCqWx.
     */
    @FormUrlEncoded
    @POST("app_cqzxlogin_phone")
    io.reactivex.Observable<Wxbean2> loginCqPhone(@Field("name") String name, @Field("phone") String phone, @Field("password") String password, @Field("headimg") String headImg);

    /**
     * A POST with no parameters at all, so the request body is empty.
     */
    @POST("app_updateapp")
    io.reactivex.Observable<UpdateBean> checkUpdate();

    @GET("app_level")
    io.reactivex.Observable<RightonclickBean> getLevelRightClick(@Query("id") int id);

    @GET("app_mydelpost")
    io.reactivex.Observable<BaseResBean> deletePost(@Query("uid") int uid, @Query("pid") int pid);

    @GET("/app_korean")
    io.reactivex.Observable<HomeEnglishBean> getKorean(@Query("count") String count);

    /**
     * The per-language class endpoints below all take an int id and parse into CourseTbDetailBean.
     */
    @GET("app_frenchclass")
    io.reactivex.Observable<CourseTbDetailBean> getFrenchClass(@Query("id") int id);

    @FormUrlEncoded
    @POST("app_defaultaddress")
    io.reactivex.Observable<BaseResBean> setDefaultAddress(@Field("uid") int uid, @Field("aid") int aid);

    @GET("/app_commend")
    io.reactivex.Observable<HomeEnglishBean> getCommend(@Query("count") String count);

    @GET("app_koreanclass")
    io.reactivex.Observable<CourseTbDetailBean> getKoreanClass(@Query("id") int id);

    @GET("/app_vip")
    io.reactivex.Observable<HomeEnglishBean> getVip(@Query("count") String count);

    @GET("app_tortoiseclass")
    io.reactivex.Observable<CourseTbDetailBean> getTortoiseClass(@Query("id") int id);

    @GET("/app_live")
    io.reactivex.Observable<HomeEnglishBean> getLive(@Query("count") String count);

    @GET("app_russian")
    io.reactivex.Observable<CourseTbDetailBean> getRussianClass(@Query("id") int id);

    /**
     * The type argument makes Gson parse the payload as a list of VideoPathBean. The id is a
     * String.
     */
    @GET("app_video")
    io.reactivex.Observable<BaseResBean<List<VideoPathBean>>> getVideos(@Query("id") String id);

    @GET("app_spanishclass")
    io.reactivex.Observable<CourseTbDetailBean> getSpanishClass(@Query("id") int id);

    @GET("/app_chapters")
    io.reactivex.Observable<HomeEnglishBean> getChapters(@Query("id") String id);

    @GET("app_englishclass")
    io.reactivex.Observable<CourseTbDetailBean> getEnglishClass(@Query("id") int id);

    /**
     * searchPosts also parses into HomeSearchBean but sends its text under content instead of
     * title.
     */
    @GET("app_search")
    io.reactivex.Observable<HomeSearchBean> searchHomeTitle(@Query("title") String title);

    @GET("app_class")
    io.reactivex.Observable<CourseTbDetailBean> getClassById(@Query("id") int id);

    @GET("app_postsearch")
    io.reactivex.Observable<HomeSearchBean> searchPosts(@Query("content") String content);

    @GET("app_liveclass")
    io.reactivex.Observable<CourseActivityBean> getLiveClass(@Query("id") int id);

    /**
     * The order id is a String, unlike the int ids used by most other endpoints.
     */
    @GET("app_mydelorder")
    io.reactivex.Observable<BaseResBean> deleteOrder(@Query("oid") String oid);

    @GET("app_openclass")
    io.reactivex.Observable<CourseActivityBean> getOpenClass(@Query("id") int id);

    @GET("app_registercode")
    io.reactivex.Observable<RegistCodeBean> requestRegisterCodeAlt(@Query("phone") String phone);

    @GET("app_sliderphoto")
    io.reactivex.Observable<CourseActivityBean> getSliderPhoto(@Query("sid") int sid);

    @FormUrlEncoded
    @POST("app_forgetcode")
    io.reactivex.Observable<CqForgetPwdBean> requestForgetCode(@Field("phone") String phone);

    /**
     * getRecommend, getHotList and getFocus all take uid and parse into CommRecommendBean.
     */
    @GET("app_recommend")
    io.reactivex.Observable<CommRecommendBean> getRecommend(@Query("uid") int uid);

    /**
     * orderData is URL-encoded into the query string of an otherwise empty POST.
     */
    @POST("app_alinotify")
    io.reactivex.Observable<BaseResBean> notifyAlipay(@Query("orderdata") String orderData);

    @GET("app_hotlist")
    io.reactivex.Observable<CommRecommendBean> getHotList(@Query("uid") int uid);

    @GET("app_commoditysearch")
    io.reactivex.Observable<ShopSearchBean> searchCommodity(@Query("content") String content);

    @GET("app_focus")
    io.reactivex.Observable<CommRecommendBean> getFocus(@Query("uid") int uid);

    /**
     * The three community lookups take uid as a String and each parse into a different bean.
     */
    @GET("app_community_wx")
    io.reactivex.Observable<Wxbean> getCommunityWx(@Query("uid") String uid);

    @GET("app_mypost")
    io.reactivex.Observable<MyPostBean> getMyPosts(@Query("uid") int uid);

    @GET("app_community_qq")
    io.reactivex.Observable<Qqbean> getCommunityQq(@Query("uid") String uid);

    /**
     * Same path as getMyCollects, but this one sends uid and parses into CommCollectBean, while
     * the other sends id and parses into MyCollectBean.
     */
    @GET("app_mycollect")
    io.reactivex.Observable<CommCollectBean> getMyCommCollect(@Query("uid") int uid);

    @GET("app_community_phone")
    io.reactivex.Observable<Phonebean> getCommunityPhone(@Query("uid") String uid);

    @GET("app_mycollect")
    io.reactivex.Observable<MyCollectBean> getMyCollects(@Query("id") int id);

    @FormUrlEncoded
    @POST("/app_mydata")
    io.reactivex.Observable<BaseResBean<UserBean>> getUserData(@Field("uid") int uid);

    /**
     * Returns the user's replies, keyed by uid, parsed into MyReplyBean.
     */
    @GET("app_myreply")
    io.reactivex.Observable<MyReplyBean> getMyReplies(@Query("uid") int uid);
}
