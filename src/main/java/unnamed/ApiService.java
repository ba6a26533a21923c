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
    @FormUrlEncoded
    @POST("app_scoreorderlist")
    io.reactivex.z<ShopStatusBean> getScoreOrders(@Field("uid") int uid, @Field("state") int state);

    @GET("app_commoditydetail")
    io.reactivex.z<ShopDetailBean> getCommodityDetail(@Query("pid") int pid);

    @FormUrlEncoded
    @POST("app_agentpngcode")
    io.reactivex.z<DevelopmentBean> getAgentPngCode(@Field("uid") int uid);

    @POST("app_agentmanage")
    io.reactivex.z<AgentManageBean> getAgentManage(@Query("uid") int uid);

    @FormUrlEncoded
    @POST("app_agentotal")
    io.reactivex.z<AgentProfitBean> getAgentTotal(@Field("uid") int uid);

    @FormUrlEncoded
    @POST("app_agentdetail")
    io.reactivex.z<AgentDetailBean> getAgentDetail(@Field("uid") int uid);

    @GET("app_taskarrive")
    io.reactivex.z<BaseResBean> taskArrive(@Query("uid") int uid);

    @FormUrlEncoded
    @POST("app_scorearriveday")
    io.reactivex.z<MyTaskSignBean> signScoreDay(@Field("uid") int uid);

    @FormUrlEncoded
    @POST("app_scorearriveday")
    io.reactivex.z<BaseResBean> arriveScoreDay(@Field("uid") int uid);

    @GET("app_refercommodity")
    io.reactivex.z<RecommendShopBean> getReferCommodities();

    @GET("app_scorecommodity")
    io.reactivex.z<ShopRightClassBean> getScoreCommodities(@Query("cid") int cid);

    @GET("app_classtwo")
    io.reactivex.z<RecommendShopBean> getClassTwo();

    @FormUrlEncoded
    @POST("app_deladdress")
    io.reactivex.z<BaseResBean> deleteAddress(@Field("aid") int aid);

    @FormUrlEncoded
    @POST("app_showaddress")
    io.reactivex.z<ShowAddressBean> getAddresses(@Field("uid") int uid);

    @FormUrlEncoded
    @POST("app_scoreorderdetail")
    io.reactivex.z<BaseResBean> getScoreOrderDetail(@Field("sid") int sid);

    @GET("app_scoreclass")
    io.reactivex.z<ShopLeftClassBean> getScoreClasses();

    @FormUrlEncoded
    @POST("app_showhistory")
    io.reactivex.z<LookRecordBean> getWatchHistory(@Field("uid") int uid);

    @FormUrlEncoded
    @POST("app_taskplane")
    io.reactivex.z<BaseResBean> taskPlane(@Field("uid") int uid);

    @GET("app_taskpngindex")
    io.reactivex.z<BaseResBean> getTaskPngIndex();

    @GET("app_taskpnglogin")
    io.reactivex.z<BaseResBean> taskPngLogin();

    @FormUrlEncoded
    @POST("app_mycoupon")
    io.reactivex.z<MyCouponBean> getMyCoupons(@Field("uid") int uid);

    @GET("app_taskcircle")
    io.reactivex.z<ZhuanpanBean> getTaskCircle(@Query("uid") int uid, @Query("integral") String integral);

    @POST("app_taskinvite")
    io.reactivex.z<TaskinBean> taskInvite(@Query("uid") int uid);

    @GET("/app_quit")
    io.reactivex.z<BaseResBean> logout();

    @FormUrlEncoded
    @POST("/app_mydata")
    io.reactivex.z<BaseResBean<UserBean>> getUserInfo(@Field("uid") int uid);

    @GET("app_commentsnap")
    io.reactivex.z<BaseResBean> snapComment(@Query("id") int id, @Query("type") int type);

    @GET("app_postsnap")
    io.reactivex.z<BaseResBean> snapPost(@Query("uid") int uid, @Query("pid") int pid, @Query("type") int type);

    @GET("app_issue")
    io.reactivex.z<BaseResBean> publishIssue(@Query("pid") int pid, @Query("sort") int sort, @Query("uid") int uid, @Query("content") String content);

    @FormUrlEncoded
    @POST("app_scorebuycommodity")
    io.reactivex.z<BaseResBean> buyScoreCommodity(@Field("uid") int uid, @Field("pid") int pid, @Field("aid") int aid, @Field("number") String number, @Field("price") String price);

    @POST("app_postcomments")
    io.reactivex.z<BaseResBean> addPostComment(@Query("uid") int uid, @Query("pid") int pid, @Query("content") String content);

    @POST("app_orderalipay")
    io.reactivex.z<String> alipayOrderUrl(@Query("uid") int uid, @Query("pid") int pid, @Query("pname") String pname, @Query("sort") String sort, @Query("number") int number, @Query("money") String money, @Query("money_p") String moneyP, @Query("howpay") String howpay);

    @POST("app_orderalipay")
    io.reactivex.z<BaseResBean> alipayOrderResult(@Query("uid") int uid, @Query("pid") int pid, @Query("pname") String pname, @Query("sort") String sort, @Query("number") int number, @Query("money") String money, @Query("money_p") String moneyP, @Query("howpay") String howpay);

    @GET("app_mydelcollect")
    io.reactivex.z<BaseResBean> deleteCollect(@Query("uid") int uid, @Query("cid") String cid);

    @GET("app_updatename")
    io.reactivex.z<BaseResBean> updateName(@Query("id") int id, @Query("name") String name);

    @GET("app_updatesex")
    io.reactivex.z<BaseResBean> updateSex(@Query("id") int id, @Query("sex") int sex);

    @POST("app_collectcurr")
    io.reactivex.z<BaseResBean> collectCurrent(@Query("uid") int uid, @Query("cid") String cid, @Query("state") int state);

    @GET("app_mysnapcollect")
    io.reactivex.z<BaseResBean> getSnapCollect(@Query("uid") int uid, @Query("pid") int pid, @Query("type") int type);

    @GET("app_updatephoto")
    io.reactivex.z<BaseResBean> updatePhotoUrl(@Query("uid") int uid, @Query("photo") String photo);

    @GET("app_updatetel")
    io.reactivex.z<BaseResBean> updatePhone(@Query("id") int id, @Query("phone") String phone, @Query("code") String code);

    @FormUrlEncoded
    @POST("app_addhistory")
    io.reactivex.z<BaseResBean> addHistory(@Field("user_id") int userId, @Field("curr_id") String currId, @Field("chapter_id") String chapterId, @Field("video_id") String videoId);

    @FormUrlEncoded
    @POST("app_agentmaterial")
    io.reactivex.z<BaseResBean> submitAgentMaterial(@Field("uid") int uid, @Field("name") String name, @Field("phone") String phone, @Field("address") String address, @Field("number") String number);

    @Multipart
    @POST("app_agentbecome")
    io.reactivex.z<BaseResBean> becomeAgent(@Query("uid") int uid, @Query("realname") String realname, @Query("identity") String identity, @Query("zfb_account") String zfbAccount, @Query("zfb_type") String zfbType, @Part MultipartBody.Part firstImage, @Part MultipartBody.Part secondImage, @Part MultipartBody.Part thirdImage);

    @Multipart
    @POST("app_postissue")
    io.reactivex.z<BaseResBean> createPost(@Query("uid") int uid, @Query("content") String content, @Query("title") String title, @Part MultipartBody.Part image);

    @Multipart
    @POST("app_updatephoto")
    io.reactivex.z<BaseResBean> updatePhotoWithToken(@Query("uid") int uid, @Query("token") String token, @Part MultipartBody.Part photo);

    @Multipart
    @POST("app_updatephoto")
    io.reactivex.z<BaseResBean> updatePhoto(@Query("uid") int uid, @Part MultipartBody.Part photo);

    @GET("/app_registercode")
    io.reactivex.z<RegistCodeBean> requestRegisterCode(@Query("phone") String phone);

    @FormUrlEncoded
    @POST("/app_course")
    io.reactivex.z<VideoPlayerBean> getCourse(@Field("id") String id, @Field("uid") int uid);

    @POST("app_coursecollect")
    io.reactivex.z<BaseResBean> collectCourse(@Query("cid") String cid, @Query("uid") int uid, @Query("state") int state, @Query("title") String title, @Query("print") String print);

    @GET("app_login")
    io.reactivex.z<BaseResBean> login(@Query("phone") String phone, @Query("password") String password);

    @GET("/app_confirmation")
    io.reactivex.z<LoginBean> confirmPassword(@Query("phone") String phone, @Query("password") String password, @Query("isPassword") String isPassword);

    @GET("app_register")
    io.reactivex.z<LoginBean> registerAndLogin(@Query("nickname") String nickname, @Query("phone") String phone, @Query("code") String code, @Query("password") String password);

    @FormUrlEncoded
    @POST("app_agentregister")
    io.reactivex.z<BaseResBean> registerAgent(@Field("name") String name, @Field("phone") String phone, @Field("number") String number, @Field("address") String address, @Field("uid") String uid);

    @GET("app_convert")
    io.reactivex.z<BaseResBean> convertPhoto(@Part MultipartBody.Part part, @Part("photo") okhttp3.ac photo, @Query("type") int type);

    @GET("/app_sliders")
    io.reactivex.z<HomeBannerBean> getBanners();

    @GET("app_mylive")
    io.reactivex.z<HomeEnglishBean> getLiveList(@Query("uid") int uid);

    @GET("app_postcollect")
    io.reactivex.z<BaseResBean> collectPost(@Query("uid") int uid, @Query("pid") int pid, @Query("type") int type);

    @GET("app_coursereply")
    io.reactivex.z<BaseResBean> replyCourseComment(@Query("commentid") int commentId, @Query("uid") int uid, @Query("replyid") int replyId, @Query("comment") String comment);

    @FormUrlEncoded
    @POST("app_agentdeposit")
    io.reactivex.z<BaseResBean> depositAgent(@Field("uid") int uid, @Field("total") String total, @Field("money") String money);

    @FormUrlEncoded
    @POST("app_addaddress")
    io.reactivex.z<BaseResBean> addAddress(@Field("uid") int uid, @Field("name") String name, @Field("phone") String phone, @Field("address") String address, @Field("addresses") String addresses);

    @Multipart
    @POST("app_mybackground")
    io.reactivex.z<BaseResBean> uploadBackground(@Query("uid") int uid, @Part MultipartBody.Part background);

    @GET("/app_updatecode")
    io.reactivex.z<RegistCodeBean> getUpdateCode(@Query("phone") String phone);

    @POST("/app_comment")
    io.reactivex.z<CourseCommentBean> getCourseComments(@Query("id") String id, @Query("uid") int uid);

    @GET("/app_forgetpwd")
    io.reactivex.z<RegistCodeBean> getForgetPwdCode(@Query("code") String code, @Query("phone") String phone);

    @GET("app_addcollect")
    io.reactivex.z<AddCollectBean> addCollect(@Query("id") String id, @Query("title") String title, @Query("print") String print);

    @GET("app_register")
    io.reactivex.z<BaseResBean> register(@Query("nickname") String nickname, @Query("phone") String phone, @Query("code") String code, @Query("password") String password);

    @GET("/app_mycourse")
    io.reactivex.z<HomeBannerBean> getMyCourses();

    @GET("app_purchased")
    io.reactivex.z<HomeEnglishBean> getPurchased(@Query("id") int id);

    @GET("app_postaddsnap")
    io.reactivex.z<BaseResBean> addSnap(@Query("uid") int uid, @Query("pid") int pid);

    @FormUrlEncoded
    @POST("app_updateaddress")
    io.reactivex.z<BaseResBean> updateAddress(@Field("aid") int aid, @Field("name") String name, @Field("phone") String phone, @Field("address") String address, @Field("addresses") String addresses);

    @GET("/app_checkcode")
    io.reactivex.z<RegistCodeBean> checkCode(@Query("phone") String phone);

    @GET("/app_update")
    io.reactivex.z<RegistCodeBean> updatePhoneWithCode(@Query("phone") String phone, @Query("code") String code);

    @GET("app_cqzxlogin_wx")
    io.reactivex.z<Wxbean2> loginCqWx(@Query("name") String name, @Query("wxopenid") String wxOpenId, @Query("headimg") String headImg);

    @GET("app_qqlogin")
    io.reactivex.z<BaseResBean> loginQq(@Query("headimg") String headImg, @Query("name") String name, @Query("sex") String sex, @Query("qqopenid") String qqOpenId);

    @POST("app_wxpay")
    Call<WxPayBean> createWxPay(@Query("uid") int uid, @Query("pid") int pid, @Query("pname") String pname, @Query("sort") String sort, @Query("number") int number, @Query("money") String money, @Query("money_p") String moneyP, @Query("howpay") String howpay);

    @GET("app_cate")
    io.reactivex.z<BaseResBean> getCategories();

    @GET("app_mycourse")
    io.reactivex.z<HomeEnglishBean> getMyCourseDetail(@Query("id") int id);

    @GET("app_postcancelsnap")
    io.reactivex.z<BaseResBean> cancelSnap(@Query("uid") int uid, @Query("pid") int pid);

    @GET("app_mysnappost")
    io.reactivex.z<BaseResBean> getSnapPosts(@Query("uid") int uid, @Query("pid") int pid, @Query("type") int type);

    @GET("app_mydelcollect")
    io.reactivex.z<BaseResBean> deleteCollectByPid(@Query("uid") int uid, @Query("pid") String pid);

    @GET("/app_english")
    io.reactivex.z<HomeEnglishBean> getEnglish(@Query("count") String count);

    @GET("app_collect")
    io.reactivex.z<BaseResBean> collect(@Query("id") String id, @Query("name") String name);

    @GET("app_cqzxlogin_qq")
    io.reactivex.z<Qqbean2> loginCqQq(@Query("name") String name, @Query("wxopenid") String wxOpenId, @Query("headimg") String headImg);

    @FormUrlEncoded
    @POST("app_wxlogin")
    io.reactivex.z<BaseResBean> loginWx(@Field("headimg") String headImg, @Field("name") String name, @Field("sex") String sex, @Field("wxopenid") String wxOpenId);

    @GET("app_languages")
    io.reactivex.z<HomeClassLeftBean> getLanguages();

    @GET("app_languagescate")
    io.reactivex.z<HomeClassLeftBean> getLanguageCategory(@Query("id") int id);

    @GET("app_post")
    io.reactivex.z<CommunityDetailBean> getPostDetail(@Query("uid") int uid, @Query("pid") int pid);

    @GET("app_postfocus")
    io.reactivex.z<BaseResBean> focusPost(@Query("uid") int uid, @Query("pid") int pid, @Query("type") int type);

    @GET("app_fillaccount")
    io.reactivex.z<BaseResBean> fillAccount(@Query("uid") int uid, @Query("phone") String phone);

    @GET("/app_public")
    io.reactivex.z<HomeEnglishBean> getPublic(@Query("count") String count);

    @GET("app_login")
    io.reactivex.z<BaseResBean> loginCheck(@Query("phone") String phone, @Query("password") String password);

    @FormUrlEncoded
    @POST("app_tieaccount")
    io.reactivex.z<BaseResBean> bindAccount(@Field("pwd") String pwd, @Field("phone") String phone, @Field("type") String type, @Field("openid") String openId);

    @GET("app_level")
    io.reactivex.z<CourseActivityBean> getLevelCourse(@Query("id") int id);

    @GET("app_myorder")
    io.reactivex.z<MyOrderBean> getMyOrders(@Query("id") int id, @Query("ifpay") int ifPay);

    @GET("/app_tortoise")
    io.reactivex.z<HomeEnglishBean> getTortoise(@Query("count") String count);

    @GET("app_forgetpwd")
    io.reactivex.z<RegistCodeBean> checkForgetPwd(@Query("phone") String phone, @Query("code") String code);

    @GET("app_cqzxlogin_phone")
    io.reactivex.z<Wxbean2> loginCqPhone(@Query("name") String name, @Query("phone") String phone, @Query("password") String password, @Query("headimg") String headImg);

    @POST("app_updateapp")
    io.reactivex.z<UpdateBean> checkUpdate();

    @GET("app_level")
    io.reactivex.z<RightonclickBean> getLevelRightClick(@Query("id") int id);

    @GET("app_mydelpost")
    io.reactivex.z<BaseResBean> deletePost(@Query("uid") int uid, @Query("pid") int pid);

    @GET("/app_korean")
    io.reactivex.z<HomeEnglishBean> getKorean(@Query("count") String count);

    @GET("app_frenchclass")
    io.reactivex.z<CourseTbDetailBean> getFrenchClass(@Query("id") int id);

    @FormUrlEncoded
    @POST("app_defaultaddress")
    io.reactivex.z<BaseResBean> setDefaultAddress(@Field("uid") int uid, @Field("aid") int aid);

    @GET("/app_commend")
    io.reactivex.z<HomeEnglishBean> getCommend(@Query("count") String count);

    @GET("app_koreanclass")
    io.reactivex.z<CourseTbDetailBean> getKoreanClass(@Query("id") int id);

    @GET("/app_vip")
    io.reactivex.z<HomeEnglishBean> getVip(@Query("count") String count);

    @GET("app_tortoiseclass")
    io.reactivex.z<CourseTbDetailBean> getTortoiseClass(@Query("id") int id);

    @GET("/app_live")
    io.reactivex.z<HomeEnglishBean> getLive(@Query("count") String count);

    @GET("app_russian")
    io.reactivex.z<CourseTbDetailBean> getRussianClass(@Query("id") int id);

    @GET("app_video")
    io.reactivex.z<BaseResBean<List<VideoPathBean>>> getVideos(@Query("id") String id);

    @GET("app_spanishclass")
    io.reactivex.z<CourseTbDetailBean> getSpanishClass(@Query("id") int id);

    @GET("/app_chapters")
    io.reactivex.z<HomeEnglishBean> getChapters(@Query("id") String id);

    @GET("app_englishclass")
    io.reactivex.z<CourseTbDetailBean> getEnglishClass(@Query("id") int id);

    @GET("app_search")
    io.reactivex.z<HomeSearchBean> searchHomeTitle(@Query("title") String title);

    @GET("app_class")
    io.reactivex.z<CourseTbDetailBean> getClassById(@Query("id") int id);

    @GET("app_postsearch")
    io.reactivex.z<HomeSearchBean> searchPosts(@Query("content") String content);

    @GET("app_liveclass")
    io.reactivex.z<CourseActivityBean> getLiveClass(@Query("id") int id);

    @GET("app_mydelorder")
    io.reactivex.z<BaseResBean> deleteOrder(@Query("oid") String oid);

    @GET("app_openclass")
    io.reactivex.z<CourseActivityBean> getOpenClass(@Query("id") int id);

    @GET("app_registercode")
    io.reactivex.z<RegistCodeBean> requestRegisterCodeAlt(@Query("phone") String phone);

    @GET("app_sliderphoto")
    io.reactivex.z<CourseActivityBean> getSliderPhoto(@Query("sid") int sid);

    @FormUrlEncoded
    @POST("app_forgetcode")
    io.reactivex.z<CqForgetPwdBean> requestForgetCode(@Field("phone") String phone);

    @GET("app_recommend")
    io.reactivex.z<CommRecommendBean> getRecommend(@Query("uid") int uid);

    @POST("app_alinotify")
    io.reactivex.z<BaseResBean> notifyAlipay(@Query("orderdata") String orderData);

    @GET("app_hotlist")
    io.reactivex.z<CommRecommendBean> getHotList(@Query("uid") int uid);

    @GET("app_commoditysearch")
    io.reactivex.z<ShopSearchBean> searchCommodity(@Query("content") String content);

    @GET("app_focus")
    io.reactivex.z<CommRecommendBean> getFocus(@Query("uid") int uid);

    @GET("app_community_wx")
    io.reactivex.z<Wxbean> getCommunityWx(@Query("uid") String uid);

    @GET("app_mypost")
    io.reactivex.z<MyPostBean> getMyPosts(@Query("uid") int uid);

    @GET("app_community_qq")
    io.reactivex.z<Qqbean> getCommunityQq(@Query("uid") String uid);

    @GET("app_mycollect")
    io.reactivex.z<CommCollectBean> getMyCommCollect(@Query("uid") int uid);

    @GET("app_community_phone")
    io.reactivex.z<Phonebean> getCommunityPhone(@Query("uid") String uid);

    @GET("app_mycollect")
    io.reactivex.z<MyCollectBean> getMyCollects(@Query("id") int id);

    @FormUrlEncoded
    @POST("/app_mydata")
    io.reactivex.z<BaseResBean<UserBean>> getUserData(@Field("uid") int uid);

    @GET("app_myreply")
    io.reactivex.z<MyReplyBean> getMyReplies(@Query("uid") int uid);
}
