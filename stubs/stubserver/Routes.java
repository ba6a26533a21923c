// Stub server endpoints: the (path -> handler) table for the ApiService calls the app makes, answering with the app's beans.
package stubserver;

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
import com.garmevan.bean.ShopDetailBean;
import com.garmevan.bean.ShopLeftClassBean;
import com.garmevan.bean.ShopRightClassBean;
import com.garmevan.bean.ShopSearchBean;
import com.garmevan.bean.ShopStatusBean;
import com.garmevan.bean.ShowAddressBean;
import com.garmevan.bean.TaskinBean;
import com.garmevan.bean.UpdateBean;
import com.garmevan.bean.UserBean;
import com.garmevan.bean.VideoPlayerBean;
import com.garmevan.bean.WxPayBean;
import com.garmevan.bean.Wxbean;
import com.garmevan.bean.Wxbean2;
import com.garmevan.bean.ZhuanpanBean;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import stubserver.Store.Address;
import stubserver.Store.Comment;
import stubserver.Store.Order;
import stubserver.Store.Post;
import stubserver.Store.ShopOrder;
import stubserver.Store.User;

import static stubserver.StubServer.bean;
import static stubserver.Store.num;
import static stubserver.Store.str;

final class Routes {
    private final StubServer server;
    private final Store store;
    private final SecureRandom random = new SecureRandom();

    private Routes(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    static void register(StubServer server) {
        new Routes(server).table();
    }

    private void table() {
        // accounts: SMS codes, register, log in, third-party and community log-ins, binding
        server.route("app_registercode", r -> issueCode(r.str("phone"), false));
        server.route("app_checkcode", r -> issueCode(r.str("phone"), true));
        server.route("app_updatecode", r -> issueCode(r.str("phone"), false));
        server.route("app_forgetcode", r -> bean(CqForgetPwdBean.class, "message", issueCode(r.str("phone"), true).getMsg()));
        server.route("app_update", this::verifyCode);
        server.route("app_forgetpwd", this::verifyCode);
        server.route("app_register", this::register);
        server.route("app_confirmation", this::resetPassword);
        server.route("app_login", this::login);
        server.route("app_qqlogin", r -> openIdLogin("qq", r.str("qqopenid"), r));
        server.route("app_wxlogin", r -> openIdLogin("wx", r.str("wxopenid"), r));
        server.route("app_tieaccount", this::bindAccount);
        server.route("app_fillaccount", this::bindPhone);
        server.route("app_updatetel", this::changePhone);
        server.route("app_quit", r -> ok("退出成功"));
        server.route("app_community_wx", r -> withUser(r.num("uid"), u -> bean(Wxbean.class, "name", u.name, "headimg", head(u), "wxopenid", u.wxopenid)));
        server.route("app_community_qq", r -> withUser(r.num("uid"), u -> bean(Qqbean.class, "name", u.name, "headimg", head(u), "qqopenid", u.qqopenid)));
        server.route("app_community_phone", r -> withUser(r.num("uid"), u -> bean(Phonebean.class, "name", u.name, "phone", u.phone, "password", u.password, "headimg", head(u))));
        server.route("app_cqzxlogin_wx", r -> bean(Wxbean2.class, "uid", communityOpenId("wx", r)));
        server.route("app_cqzxlogin_qq", r -> bean(Qqbean2.class, "uid", communityOpenId("qq", r)));
        server.route("app_cqzxlogin_phone", this::communityPhone);
        // profile
        server.route("app_mydata", r -> withUser(r.num("uid"), u -> bean(BaseResBean.class, "status", "1", "msg", "请求成功", "out_data", userBean(u))));
        server.route("app_updatename", r -> withUser(r.num("id"), u -> { u.name = r.str("name"); return ok("修改成功"); }));
        server.route("app_updatesex", r -> withUser(r.num("id"), u -> { u.sex = r.str("sex"); return ok("修改成功"); }));
        server.route("app_updatephoto", r -> withUser(r.num("uid"), u -> {
            u.headimg = r.files.isEmpty() ? r.str("photo") : saveFile(r, 0);
            return ok("上传成功", "path", u.headimg);
        }));
        server.route("app_mybackground", r -> withUser(r.num("uid"), u -> {
            if (r.files.isEmpty()) return fail("没有图片");
            u.background = saveFile(r, 0);
            return ok("上传成功", "path", u.background);
        }));
        server.route("app_updateapp", r -> {
            JsonObject v = store.catalogue.getAsJsonObject("version");
            return bean(UpdateBean.class, "status", 1, "data", Collections.singletonList(bean(UpdateBean.DataBean.class,
                    "versoncode", str(v, "versoncode"), "versionname", str(v, "versionname"), "filesize", str(v, "filesize"),
                    "updatelog", str(v, "updatelog"), "downloadurl", server.url(str(v, "downloadurl")), "forceupdate", num(v, "forceupdate"))));
        });
        // courses
        server.route("app_sliders", r -> {
            List<HomeBannerBean.DataBean> list = new ArrayList<>();
            for (JsonElement e : store.catalogue.getAsJsonArray("banners")) list.add(bean(HomeBannerBean.DataBean.class, "picdir", e.getAsString()));
            return bean(HomeBannerBean.class, "data", list);
        });
        for (String section : new String[]{"english", "public", "tortoise", "korean", "vip", "commend"}) {
            server.route("app_" + section, r -> {
                List<HomeEnglishBean.DataBean> list = new ArrayList<>();
                for (JsonObject c : store.list("courses"))
                    if (Store.has(c, "sections", section) && (r.num("count") <= 0 || list.size() < r.num("count"))) list.add(englishItem(c, num(c, "id")));
                return english(list);
            });
        }
        server.route("app_chapters", r -> {
            List<HomeEnglishBean.DataBean> list = new ArrayList<>();
            for (JsonObject c : store.list("courses")) if (num(c, "cid") == r.num("id")) list.add(englishItem(c, num(c, "id")));
            return english(list);
        });
        server.route("app_purchased", r -> english(boughtItems(r.num("id"), null)));
        server.route("app_mycourse", r -> english(boughtItems(r.num("id"), null)));
        server.route("app_mylive", r -> english(boughtItems(r.num("uid"), "live")));
        server.route("app_languages", r -> classes(0));
        server.route("app_languagescate", r -> classes(r.num("id")));
        server.route("app_level", r -> level(r.num("id"), null));
        server.route("app_liveclass", r -> level(r.num("id"), "live"));
        server.route("app_openclass", r -> level(r.num("id"), "open"));
        server.route("app_class", r -> {
            List<CourseTbDetailBean.ArrBean> list = new ArrayList<>();
            for (JsonObject c : store.list("courses"))
                if (store.under(c, r.num("id"))) list.add(bean(CourseTbDetailBean.ArrBean.class, "id", str(c, "id"), "title", str(c, "title"), "print", server.url(str(c, "print")), "tname", str(c, "tname")));
            return bean(CourseTbDetailBean.class, "arr", list);
        });
        server.route("app_search", r -> {
            List<HomeSearchBean.ArrBean> list = new ArrayList<>();
            for (JsonObject c : store.list("courses"))
                if (contains(str(c, "title"), r.str("title"))) list.add(bean(HomeSearchBean.ArrBean.class, "id", num(c, "id"), "title", str(c, "title"), "tname", str(c, "tname"), "print", server.url(str(c, "print"))));
            return bean(HomeSearchBean.class, "arr", list);
        });
        server.route("app_course", this::course);
        server.route("app_comment", this::courseComments);
        server.route("app_issue", r -> withUser(r.num("uid"), u -> {
            if (store.find("courses", r.num("pid")) == null || empty(r.str("content"))) return fail("评论失败");
            Comment c = new Comment();
            c.id = store.nextId();
            c.uid = u.id;
            c.target = r.num("pid");
            c.content = r.str("content");
            c.created = Store.now();
            store.courseComments.put(c.id, c);
            return ok("评论成功");
        }));
        server.route("app_coursereply", r -> {
            Comment c = store.courseComments.get(r.num("commentid"));
            User from = store.users.get(r.num("uid"));
            if (c == null || from == null || empty(r.str("comment"))) return fail("回复失败");
            c.replies.add(new String[]{from.name, r.str("comment")});
            return ok("回复成功");
        });
        server.route("app_commentsnap", r -> {
            Comment c = store.courseComments.get(r.num("id"));
            if (c == null) return fail("评论不存在");
            c.likes = Math.max(0, c.likes + (r.num("type") == 2 ? -1 : 1));
            return ok(r.num("type") == 2 ? "取消成功" : "点赞成功");
        });
        server.route("app_collectcurr", r -> withUser(r.num("uid"), u -> {
            if (store.find("courses", r.num("cid")) == null) return fail("课程不存在");
            if (r.num("state") == 2) {
                u.courseCollects.remove(r.num("cid"));
                return ok("取消成功");
            }
            u.courseCollects.add(r.num("cid"));
            return ok("收藏成功");
        }));
        // addcollect and collect name a course but no user, so they can only confirm the course exists
        server.route("app_addcollect", r -> bean(AddCollectBean.class, "msg", store.find("courses", r.num("id")) == null ? "课程不存在" : "收藏成功"));
        server.route("app_collect", r -> store.find("courses", r.num("id")) == null ? fail("课程不存在") : ok("请求成功"));
        server.route("app_mycollect", r -> r.has("id") ? courseCollects(r.num("id")) : postCollects(r.num("uid")));
        server.route("app_mydelcollect", r -> withUser(r.num("uid"), u -> {
            for (String id : (r.has("cid") ? r.str("cid") : r.str("pid")).split(",")) {
                if (id.trim().isEmpty()) continue;
                Integer key = Integer.valueOf(id.trim());
                if (r.has("cid")) u.courseCollects.remove(key);
                else if (u.postCollects.remove(key) && store.posts.containsKey(key)) store.posts.get(key).collects.remove(u.id);
            }
            return ok("删除成功");
        }));
        server.route("app_showhistory", r -> {
            List<LookRecordBean.DataBean> list = new ArrayList<>();
            for (int k = store.history.size() - 1; k >= 0; k--) {
                long[] h = store.history.get(k);
                JsonObject c = store.find("courses", (int) h[1]);
                if (h[0] == r.num("uid") && c != null)
                    list.add(bean(LookRecordBean.DataBean.class, "title", str(c, "title"), "print", server.url(str(c, "print")),
                            "created_at", time(h[2]), "k_name", firstVideo(c)));
            }
            return bean(LookRecordBean.class, "data", list);
        });
        // course orders and coupons (payment is billing: orders are created unpaid)
        server.route("app_orderalipay", r -> {
            Order o = newOrder(r);
            // The answer is a bare query string of order id, course name and price, with no app id
            // or signature, unlike a real Alipay app order string, which the server signs before
            // the Alipay SDK takes it.
            return o == null ? "" : "out_trade_no=" + o.oid + "&subject=" + o.pname + "&total_amount=" + o.moneyP;
        });
        server.route("app_wxpay", r -> {
            Order o = newOrder(r);
            // The app id and partner id are fixed here, no sign is set and the prepay id is just
            // the order id, unlike a real WeChat Pay prepay answer, whose fields the merchant
            // server gets from WeChat Pay and signs.
            return o == null ? null : bean(WxPayBean.class, "appid", "wxstubserver", "partnerid", "stubserver", "prepayid", o.oid,
                    "packageX", "Sign=WXPay", "noncestr", Long.toHexString(random.nextLong()), "timestamp", Store.now());
        });
        server.route("app_myorder", r -> {
            List<MyOrderBean.ArrBean> list = new ArrayList<>();
            for (Order o : store.orders.values()) {
                JsonObject c = store.find("courses", o.pid);
                if (o.uid == r.num("id") && (r.num("ifpay") == 2 || (o.paid ? 0 : 1) == r.num("ifpay")))
                    list.add(bean(MyOrderBean.ArrBean.class, "oid", o.oid, "pid", o.pid, "ifpay", o.paid ? 0 : 1, "title", o.pname,
                            "print", c == null ? null : server.url(str(c, "print")), "price", o.moneyP));
            }
            return bean(MyOrderBean.class, "arr", list);
        });
        server.route("app_mydelorder", r -> store.orders.remove(r.str("oid")) == null ? fail("订单不存在") : ok("删除成功"));
        server.route("app_mycoupon", r -> withUser(r.num("uid"), u -> {
            List<MyCouponBean.DataBean> list = new ArrayList<>();
            for (Store.Coupon coupon : u.coupons)
                list.add(bean(MyCouponBean.DataBean.class, "price", coupon.price, "created_at", time(coupon.created), "img", server.url(coupon.img)));
            return bean(MyCouponBean.class, "data", list);
        }));
        // community
        server.route("app_recommend", r -> feed(r.num("uid"), "recommend"));
        server.route("app_hotlist", r -> feed(r.num("uid"), "hot"));
        server.route("app_focus", r -> feed(r.num("uid"), "focus"));
        server.route("app_post", this::postDetail);
        server.route("app_postissue", r -> withUser(r.num("uid"), u -> {
            if (empty(r.str("title")) && empty(r.str("content"))) return fail("内容不能为空");
            Post p = new Post();
            p.id = store.nextId();
            p.uid = u.id;
            p.title = r.str("title");
            p.content = r.str("content");
            p.created = p.updated = Store.now();
            for (int k = 0; k < r.files.size(); k++) p.pics.add(saveFile(r, k));
            store.posts.put(p.id, p);
            return ok("发布成功");
        }));
        server.route("app_postsnap", r -> toggle(r, r.num("type") != 2, "like"));
        server.route("app_mysnappost", r -> toggle(r, r.num("type") != 2, "like"));
        server.route("app_mysnapcollect", r -> toggle(r, r.num("type") != 2, "like"));
        server.route("app_postcancelsnap", r -> toggle(r, false, "like"));
        server.route("app_postcollect", r -> toggle(r, r.num("type") != 2, "collect"));
        server.route("app_postfocus", r -> toggle(r, r.num("type") != 2, "focus"));
        server.route("app_postcomments", r -> withUser(r.num("uid"), u -> {
            Post p = store.posts.get(r.num("pid"));
            if (p == null || empty(r.str("content"))) return fail("评论失败");
            Comment c = new Comment();
            c.id = store.nextId();
            c.uid = u.id;
            c.target = p.id;
            c.content = r.str("content");
            c.created = Store.now();
            p.comments.add(c);
            return ok("评论成功");
        }));
        server.route("app_mydelpost", r -> {
            Post p = store.posts.get(r.num("pid"));
            if (p == null || p.uid != r.num("uid")) return fail("删除失败");
            store.posts.remove(p.id);
            return ok("删除成功");
        });
        server.route("app_postsearch", r -> {
            List<HomeSearchBean.ArrBean> list = new ArrayList<>();
            for (Post p : store.posts.values()) {
                User a = store.users.get(p.uid);
                if (contains(p.title, r.str("content")) || contains(p.content, r.str("content")))
                    list.add(bean(HomeSearchBean.ArrBean.class, "id", p.id, "title", p.title, "headimg", head(a), "picpath", pics(p), "name", a.name, "check", p.reads));
            }
            return bean(HomeSearchBean.class, "arr", list);
        });
        server.route("app_mypost", this::myPosts);
        server.route("app_myreply", r -> withUser(r.num("uid"), u -> {
            List<MyReplyBean.ArrBean> list = new ArrayList<>();
            for (Post p : store.posts.values())
                for (Comment c : p.comments)
                    if (c.uid == u.id) {
                        User a = store.users.get(p.uid);
                        list.add(bean(MyReplyBean.ArrBean.class, "pid", p.id, "name", a.name, "headimg", head(a), "title", p.title,
                                "content", c.content, "picpath", p.pics.isEmpty() ? null : p.pics.get(0), "check", p.reads, "created_at", c.created));
                    }
            return bean(MyReplyBean.class, "arr", list, "users", bean(MyReplyBean.UsersBean.class, "id", u.id, "name", u.name, "headimg", head(u)));
        }));
        // points shop
        server.route("app_scoreclass", r -> {
            List<ShopLeftClassBean.DataBean> list = new ArrayList<>();
            for (JsonObject c : store.list("shopCategories")) list.add(bean(ShopLeftClassBean.DataBean.class, "id", num(c, "id"), "name", str(c, "name")));
            return bean(ShopLeftClassBean.class, "data", list);
        });
        server.route("app_scorecommodity", r -> {
            List<ShopRightClassBean.DataBean> list = new ArrayList<>();
            for (JsonObject p : store.list("products"))
                if (num(p, "cid") == r.num("cid")) list.add(bean(ShopRightClassBean.DataBean.class, "id", num(p, "id"), "name", str(p, "name"), "price", str(p, "price"), "img", server.url(str(p, "img"))));
            return bean(ShopRightClassBean.class, "data", list);
        });
        server.route("app_refercommodity", r -> products("hot"));
        server.route("app_classtwo", r -> products("recommend"));
        server.route("app_commoditydetail", r -> {
            JsonObject p = store.find("products", r.num("pid"));
            return p == null ? null : bean(ShopDetailBean.class, "data", bean(ShopDetailBean.DataBean.class, "id", num(p, "id"), "name", str(p, "name"),
                    "price", str(p, "price"), "content", str(p, "content"), "img", server.url(str(p, "img"))));
        });
        // ShopSearchBean declares no field, so the search can only answer an empty body
        server.route("app_commoditysearch", r -> new ShopSearchBean());
        server.route("app_scorebuycommodity", this::redeem);
        server.route("app_scoreorderlist", r -> {
            List<ShopStatusBean.DataBean> list = new ArrayList<>();
            for (ShopOrder o : store.shopOrders.values()) {
                JsonObject p = store.find("products", o.pid);
                if (o.uid == r.num("uid") && (r.num("state") == 3 || o.state == r.num("state")))
                    list.add(bean(ShopStatusBean.DataBean.class, "name", str(p, "name"), "price", o.price, "number", o.number, "img", server.url(str(p, "img"))));
            }
            return bean(ShopStatusBean.class, "data", list);
        });
        // addresses
        server.route("app_showaddress", r -> {
            List<ShowAddressBean.DataBean> list = new ArrayList<>();
            for (Address a : store.addresses.values())
                if (a.uid == r.num("uid")) list.add(bean(ShowAddressBean.DataBean.class, "id", a.id, "dname", a.name, "phone", a.phone,
                        "address", a.address, "dataaddress", a.addresses, "is_default", a.isDefault ? 1 : 0));
            return bean(ShowAddressBean.class, "data", list);
        });
        server.route("app_addaddress", r -> withUser(r.num("uid"), u -> {
            Address a = new Address();
            a.id = store.nextId();
            a.uid = u.id;
            a.isDefault = true;
            for (Address b : store.addresses.values()) if (b.uid == u.id) a.isDefault = false;
            store.addresses.put(a.id, fill(a, r));
            return ok("添加成功");
        }));
        server.route("app_updateaddress", r -> {
            Address a = store.addresses.get(r.num("aid"));
            if (a == null) return fail("地址不存在");
            fill(a, r);
            return ok("修改成功");
        });
        server.route("app_deladdress", r -> store.addresses.remove(r.num("aid")) == null ? fail("地址不存在") : ok("删除成功"));
        server.route("app_defaultaddress", r -> {
            Address a = store.addresses.get(r.num("aid"));
            if (a == null || a.uid != r.num("uid")) return fail("地址不存在");
            for (Address b : store.addresses.values()) if (b.uid == a.uid) b.isDefault = b == a;
            return ok("设置成功");
        });
        // tasks, sign-in and the lucky wheel
        server.route("app_taskarrive", this::signIn);
        server.route("app_scorearriveday", r -> withUser(r.num("uid"), u -> bean(MyTaskSignBean.class, "arr", new ArrayList<>(u.signDates))));
        server.route("app_taskcircle", r -> withUser(r.num("uid"), u -> {
            // an empty "integral" only asks for the turns left; any other value is a draw
            if (empty(r.str("integral"))) return bean(ZhuanpanBean.class, "turn", u.turns, "msg", "剩余抽奖次数" + u.turns + "次");
            if (u.turns <= 0) return bean(ZhuanpanBean.class, "turn", 0, "msg", "抽奖次数已用完");
            u.turns--;
            List<JsonElement> wheel = new ArrayList<>();
            for (JsonElement e : store.catalogue.getAsJsonArray("wheel")) wheel.add(e);
            int prize = wheel.get(random.nextInt(wheel.size())).getAsInt();
            u.points += prize;
            return bean(ZhuanpanBean.class, "turn", u.turns, "msg", prize > 0 ? "恭喜获得" + prize + "积分" : "谢谢参与");
        }));
        // a finished points task (PrettyActivity reports type 5, sharing a poster): its points once a day
        server.route("app_taskcomplete", r -> withUser(r.num("uid"), u -> {
            if (!u.tasksDone.add(LocalDate.now() + ":" + r.num("type"))) return bean(TaskinBean.class, "data", "今日任务已完成");
            u.points += store.rule("taskPoints");
            return bean(TaskinBean.class, "data", "任务完成,获得" + store.rule("taskPoints") + "积分");
        }));
        server.route("app_taskinvite", r -> withUser(r.num("uid"), u -> bean(TaskinBean.class, "data", server.baseUrl() + "invite/" + u.recommendcode)));
        // agent area
        server.route("app_agentbecome", r -> withUser(r.num("uid"), u -> {
            if (empty(r.str("realname")) || empty(r.str("identity")) || r.files.size() < 3) return fail("请填写完整的认证资料");
            u.realname = r.str("realname");
            u.identity = r.str("identity");
            u.zfbAccount = r.str("zfb_account");
            u.zfbType = r.str("zfb_type");
            u.agentImages.clear();
            for (int k = 0; k < r.files.size(); k++) u.agentImages.add(saveFile(r, k));
            // 1: waiting for review; the server's staff approve it (StubServer.approveAgent), nothing in the app does
            if (u.isAgent == 0) u.isAgent = 1;
            return ok("提交成功,请等待审核");
        }));
        server.route("app_agentotal", r -> withUser(r.num("uid"), u -> bean(AgentProfitBean.class,
                "data", bean(AgentProfitBean.DataBean.class, "name", u.name, "total", money(balance(u)), "headimg", head(u)))));
        server.route("app_agentdetail", r -> withUser(r.num("uid"), u -> {
            List<AgentDetailBean.DataBean.OrderBean> list = new ArrayList<>();
            for (Order o : referredOrders(u, null)) list.add(bean(AgentDetailBean.DataBean.OrderBean.class, "money", money(commission(o))));
            return bean(AgentDetailBean.class, "data", bean(AgentDetailBean.DataBean.class, "headimg", head(u), "name", u.name, "id", u.id, "order", list));
        }));
        server.route("app_agentmanage", r -> withUser(r.num("uid"), u -> {
            // the agents who came through this agent's code, each with what its orders brought this agent
            List<AgentManageBean.DataBean> list = new ArrayList<>();
            for (User v : store.users.values()) {
                if (v.referrer != u.id || v.isAgent != 2) continue;
                double total = 0;
                for (Order o : referredOrders(u, v)) total += commission(o);
                list.add(bean(AgentManageBean.DataBean.class, "headimg", head(v), "name", v.name, "total", money(total)));
            }
            return bean(AgentManageBean.class, "data", list);
        }));
        server.route("app_agentdeposit", r -> withUser(r.num("uid"), u -> {
            double want;
            try {
                want = Double.parseDouble(r.str("money"));
            } catch (RuntimeException e) {
                return fail("请输入提现金额");
            }
            if (u.isAgent != 2) return fail("您还不是代理商");
            if (want <= 0 || want > balance(u)) return fail("余额不足");
            Store.Withdrawal w = new Store.Withdrawal();
            w.uid = u.id;
            w.total = r.str("total");
            w.money = r.str("money");
            w.created = Store.now();
            store.withdrawals.add(w);
            return ok("提现申请已提交");
        }));
        server.route("app_agentmaterial", r -> withUser(r.num("uid"), u -> {
            if (empty(r.str("name")) || empty(r.str("phone")) || empty(r.str("address"))) return fail("请填写完整的收货信息");
            Store.Material m = new Store.Material();
            m.uid = u.id;
            m.name = r.str("name");
            m.phone = r.str("phone");
            m.address = r.str("address");
            m.number = r.str("number");
            store.materials.add(m);
            return ok("申请成功");
        }));
        server.route("app_agentpngcode", r -> withUser(r.num("uid"), u -> bean(DevelopmentBean.class, "data", server.url("files/code_" + u.recommendcode + ".png"))));
    }

    // ---- accounts ----

    private interface UserFn {
        Object apply(User u) throws Exception;
    }

    private Object withUser(int uid, UserFn fn) throws Exception {
        User u = store.users.get(uid);
        return u == null ? fail("用户不存在") : fn.apply(u);
    }

    /** Issues a fresh 6-digit SMS code for the phone; a reset code needs a registered phone. */
    private RegistCodeBean issueCode(String phone, boolean mustExist) {
        if (phone == null || !phone.matches("\\d{11}")) return bean(RegistCodeBean.class, "status", "0", "msg", "请输入正确的手机号");
        if (mustExist && store.byPhone(phone) == null) return bean(RegistCodeBean.class, "status", "0", "msg", "该手机号未注册");
        store.codes.put(phone, String.format("%06d", random.nextInt(1000000)));
        return bean(RegistCodeBean.class, "status", "1", "msg", "验证码已发送", "phone", phone);
    }

    private boolean codeMatches(String phone, String code) {
        return phone != null && code != null && code.equals(store.codes.get(phone));
    }

    /** Checks a code; the phone may then set a new password (app_confirmation). */
    private Object verifyCode(StubServer.Req r) {
        String phone = r.str("phone");
        if (!codeMatches(phone, r.str("code"))) return bean(RegistCodeBean.class, "status", "0", "msg", "验证码错误");
        store.codes.remove(phone);
        store.verified.add(phone);
        return bean(RegistCodeBean.class, "status", "1", "msg", "验证成功", "phone", phone);
    }

    private Object register(StubServer.Req r) {
        String phone = r.str("phone");
        if (store.byPhone(phone) != null) return bean(LoginBean.class, "status", "0", "msg", "该手机号已注册");
        if (!codeMatches(phone, r.str("code"))) return bean(LoginBean.class, "status", "0", "msg", "验证码错误");
        if (empty(r.str("password"))) return bean(LoginBean.class, "status", "0", "msg", "密码不能为空");
        store.codes.remove(phone);
        User u = store.newUser("phone");
        u.phone = phone;
        u.password = r.str("password");
        if (!empty(r.str("nickname"))) u.name = r.str("nickname");
        return bean(LoginBean.class, "status", "1", "msg", "注册成功");
    }

    private Object resetPassword(StubServer.Req r) {
        String phone = r.str("phone"), pwd = r.str("password");
        User u = store.byPhone(phone);
        if (u == null || !store.verified.contains(phone)) return bean(LoginBean.class, "status", "0", "msg", "请先验证手机号");
        if (empty(pwd) || !pwd.equals(r.str("isPassword"))) return bean(LoginBean.class, "status", "0", "msg", "两次密码不一致");
        store.verified.remove(phone);
        u.password = pwd;
        return bean(LoginBean.class, "status", "1", "msg", "修改成功");
    }

    private Object login(StubServer.Req r) {
        User u = store.byPhone(r.str("phone"));
        if (u == null || u.password == null || !u.password.equals(r.str("password"))) return fail("账号或密码错误");
        return bean(BaseResBean.class, "status", "1", "msg", "登录成功", "uid", u.id, "type", "phone", "token", u.token);
    }

    /** QQ / WeChat log-in: the account holding that openid, made on first log-in. */
    private Object openIdLogin(String type, String openid, StubServer.Req r) {
        if (empty(openid)) return fail("授权失败");
        User u = store.byOpenId(type, openid);
        if (u == null) {
            u = store.newUser(type);
            if ("qq".equals(type)) u.qqopenid = openid;
            else u.wxopenid = openid;
            if (!empty(r.str("name"))) u.name = r.str("name");
            u.headimg = r.str("headimg");
            if (!empty(r.str("sex"))) u.sex = r.str("sex");
        }
        return bean(BaseResBean.class, "status", "1", "msg", "登录成功", "uid", u.id, "type", type, "token", u.token);
    }

    /** Binds a QQ / WeChat openid to the phone account whose password matches. */
    private Object bindAccount(StubServer.Req r) {
        User u = store.byPhone(r.str("phone"));
        if (u == null || u.password == null || !u.password.equals(r.str("pwd"))) return fail("账号或密码错误");
        if (empty(r.str("openid"))) return fail("授权失败");
        User other = store.byOpenId(r.str("type"), r.str("openid"));
        if (other != null && other != u) {
            if ("qq".equals(r.str("type"))) other.qqopenid = null;
            else other.wxopenid = null;
        }
        if ("qq".equals(r.str("type"))) u.qqopenid = r.str("openid");
        else u.wxopenid = r.str("openid");
        return bean(BaseResBean.class, "status", "1", "msg", "绑定成功", "uid", u.id, "type", r.str("type"), "token", u.token);
    }

    private Object bindPhone(StubServer.Req r) throws Exception {
        return withUser(r.num("uid"), u -> {
            String phone = r.str("phone");
            if (phone == null || !phone.matches("\\d{11}")) return fail("请输入正确的手机号");
            User other = store.byPhone(phone);
            if (other != null && other != u) return fail("该手机号已绑定");
            u.phone = phone;
            return ok("绑定成功", "uid", u.id);
        });
    }

    private Object changePhone(StubServer.Req r) throws Exception {
        return withUser(r.num("id"), u -> {
            String phone = r.str("phone");
            if (!codeMatches(phone, r.str("code"))) return fail("验证码错误");
            User other = store.byPhone(phone);
            if (other != null && other != u) return fail("该手机号已绑定");
            store.codes.remove(phone);
            u.phone = phone;
            return ok("请求成功");
        });
    }

    /** Community log-in through a QQ / WeChat openid: the account holding it, made on first use. */
    private int communityOpenId(String type, StubServer.Req r) {
        String openid = r.str("wxopenid");
        if (empty(openid)) return 0;
        User u = store.byOpenId(type, openid);
        if (u == null) {
            u = store.newUser(type);
            if ("qq".equals(type)) u.qqopenid = openid;
            else u.wxopenid = openid;
            if (!empty(r.str("name"))) u.name = r.str("name");
            u.headimg = r.str("headimg");
        }
        return u.id;
    }

    private Object communityPhone(StubServer.Req r) {
        User u = store.byPhone(r.str("phone"));
        boolean known = u != null && u.password != null && u.password.equals(r.str("password"));
        return bean(Wxbean2.class, "uid", known ? u.id : 0);
    }

    private UserBean userBean(User u) {
        return bean(UserBean.class, "id", u.id, "type", u.type, "token", u.token, "name", u.name, "headimg", head(u),
                "phone", u.phone, "sex", u.sex, "background", u.background, "is_agent", u.isAgent,
                "rank", u.isAgent == 2 ? "代理商" : "学员", "recommendcode", u.recommendcode, "status", 1);
    }

    private String head(User u) {
        return u.headimg != null ? u.headimg : server.url("files/avatar.png");
    }

    private String saveFile(StubServer.Req r, int index) {
        String original = r.fileNames.get(index);
        String name = "u" + store.nextId() + (original.lastIndexOf('.') >= 0 ? original.substring(original.lastIndexOf('.')) : ".png");
        store.files.put(name, r.files.get(index));
        return server.url("files/" + name);
    }

    // ---- courses ----

    private HomeEnglishBean english(List<HomeEnglishBean.DataBean> list) {
        return bean(HomeEnglishBean.class, "status", "1", "data", list);
    }

    private HomeEnglishBean.DataBean englishItem(JsonObject c, int recordId) {
        return bean(HomeEnglishBean.DataBean.class, "id", recordId, "pid", num(c, "id"), "title", str(c, "title"), "price", str(c, "price"),
                "pnum", str(c, "pnum"), "print", server.url(str(c, "print")),
                "PArr", bean(HomeEnglishBean.DataBean.PArrBean.class, "title", str(c, "title"), "tname", str(c, "tname"), "print", server.url(str(c, "print"))));
    }

    /** The user's courses from paid orders (live ones only when kind is "live"), one row per order. */
    private List<HomeEnglishBean.DataBean> boughtItems(int uid, String kind) {
        List<HomeEnglishBean.DataBean> list = new ArrayList<>();
        for (Order o : store.orders.values()) {
            JsonObject c = store.find("courses", o.pid);
            if (o.paid && o.uid == uid && c != null && (kind == null || kind.equals(str(c, "kind")))) list.add(englishItem(c, o.pid));
        }
        return list;
    }

    private HomeClassLeftBean classes(int pid) {
        List<HomeClassLeftBean.ArrBean> list = new ArrayList<>();
        for (JsonObject c : store.list("categories"))
            if (num(c, "pid") == pid) list.add(bean(HomeClassLeftBean.ArrBean.class, "id", num(c, "id"), "pid", pid, "cname", str(c, "cname")));
        return bean(HomeClassLeftBean.class, "arr", list);
    }

    /** A category's sub-categories (a language's, or a sub-category's levels), and the courses under it (of one kind, or all). Also read as RightonclickBean. */
    private CourseActivityBean level(int id, String kind) {
        List<CourseActivityBean.ArrBean> arr = new ArrayList<>();
        for (JsonObject c : store.list("categories"))
            if (num(c, "pid") == id) arr.add(bean(CourseActivityBean.ArrBean.class, "id", num(c, "id"), "cname", str(c, "cname")));
        List<CourseActivityBean.CurriculaBean> curricula = new ArrayList<>();
        for (JsonObject c : store.list("courses"))
            if (store.under(c, id) && (kind == null || kind.equals(str(c, "kind"))))
                curricula.add(bean(CourseActivityBean.CurriculaBean.class, "id", str(c, "id"), "title", str(c, "title"),
                        "print", server.url(str(c, "print")), "tname", str(c, "tname")));
        return bean(CourseActivityBean.class, "arr", arr, "curricula", curricula);
    }

    /** A course with its chapters, as the player shows it to this user; opening it records the user's history. */
    private Object course(StubServer.Req r) {
        JsonObject c = store.find("courses", r.num("id"));
        if (c == null) return null;
        int uid = r.num("uid");
        User u = store.users.get(uid);
        if (u != null) {
            store.history.removeIf(h -> h[0] == uid && h[1] == num(c, "id"));
            store.history.add(new long[]{uid, num(c, "id"), Store.now()});
        }
        List<VideoPlayerBean.CurriculaBean.ChapterBean> chapters = new ArrayList<>();
        for (JsonElement ce : c.getAsJsonArray("chapters")) {
            JsonObject ch = ce.getAsJsonObject();
            List<VideoPlayerBean.CurriculaBean.ChapterBean.VideoBean> videos = new ArrayList<>();
            for (JsonElement ve : ch.getAsJsonArray("videos")) {
                JsonObject v = ve.getAsJsonObject();
                videos.add(bean(VideoPlayerBean.CurriculaBean.ChapterBean.VideoBean.class, "k_name", str(v, "k_name"),
                        "videopath", server.url(str(v, "videopath")), "is_mf", num(v, "is_mf")));
            }
            chapters.add(bean(VideoPlayerBean.CurriculaBean.ChapterBean.class, "z_name", str(ch, "z_name"), "video", videos));
        }
        return bean(VideoPlayerBean.class, "curricula", bean(VideoPlayerBean.CurriculaBean.class, "id", num(c, "id"), "title", str(c, "title"),
                "tname", str(c, "tname"), "print", server.url(str(c, "print")), "price", str(c, "price"),
                "ifpay", store.bought(uid, c) ? "0" : "1", "ifcollect", u != null && u.courseCollects.contains(num(c, "id")) ? 1 : 0,
                "shortX", str(c, "short"), "chapter", chapters));
    }

    private Object courseComments(StubServer.Req r) {
        List<CourseCommentBean.ArrBean> list = new ArrayList<>();
        for (Comment c : store.courseComments.values()) {
            if (c.target != r.num("id")) continue;
            User a = store.users.get(c.uid);
            List<CourseCommentBean.ArrBean.ReplyBean> replies = new ArrayList<>();
            for (String[] rep : c.replies) replies.add(bean(CourseCommentBean.ArrBean.ReplyBean.class, "name", rep[0], "comment", rep[1]));
            list.add(0, bean(CourseCommentBean.ArrBean.class, "id", c.id, "uid", c.uid, "name", a == null ? "" : a.name, "headimg", a == null ? null : head(a),
                    "comment", c.content, "created_at", time(c.created), "znum", c.likes, "ifsnap", 0, "reply", replies));
        }
        return bean(CourseCommentBean.class, "arr", list);
    }

    private Object courseCollects(int uid) throws Exception {
        return withUser(uid, u -> {
            List<MyCollectBean.ArrBean> list = new ArrayList<>();
            for (int id : u.courseCollects) {
                JsonObject c = store.find("courses", id);
                if (c != null) list.add(bean(MyCollectBean.ArrBean.class, "id", id, "title", str(c, "title"), "pnum", str(c, "pnum"),
                        "tname", str(c, "tname"), "print", server.url(str(c, "print"))));
            }
            return bean(MyCollectBean.class, "arr", list);
        });
    }

    private Order newOrder(StubServer.Req r) {
        JsonObject c = store.find("courses", r.num("pid"));
        if (c == null || !store.users.containsKey(r.num("uid"))) return null;
        Order o = new Order();
        o.oid = "O" + (100000 + store.nextId());
        o.uid = r.num("uid");
        o.pid = r.num("pid");
        o.pname = empty(r.str("pname")) ? str(c, "title") : r.str("pname");
        o.sort = r.str("sort");
        o.number = Math.max(1, r.num("number"));
        o.money = r.str("money");
        o.moneyP = r.str("money_p");
        o.howpay = r.str("howpay");
        store.orders.put(o.oid, o);
        return o;
    }

    // ---- community ----

    private String pics(Post p) {
        return p.pics.isEmpty() ? null : String.join(",", p.pics);
    }

    private List<Post> newestPosts() {
        List<Post> list = new ArrayList<>(store.posts.values());
        Collections.reverse(list);
        return list;
    }

    private CommRecommendBean feed(int uid, String which) {
        List<Post> posts = newestPosts();
        if ("hot".equals(which)) posts.sort((a, b) -> (b.likes.size() * 10 + b.reads) - (a.likes.size() * 10 + a.reads));
        User me = store.users.get(uid);
        List<CommRecommendBean.ArrBean> list = new ArrayList<>();
        for (Post p : posts) {
            if ("focus".equals(which) && (me == null || !me.following.contains(p.uid))) continue;
            User a = store.users.get(p.uid);
            list.add(bean(CommRecommendBean.ArrBean.class, "id", p.id, "picpath", pics(p), "type", p.pics.size() > 1 ? "1" : "0",
                    "iszan", p.likes.contains(uid) ? "1" : null, "headimg", head(a), "check", p.reads, "title", p.title, "name", a.name,
                    "updated_at", p.updated, "model", p.pics.isEmpty() ? 0 : 1));
        }
        return bean(CommRecommendBean.class, "arr", list);
    }

    private Object postDetail(StubServer.Req r) {
        Post p = store.posts.get(r.num("pid"));
        if (p == null) return null;
        p.reads++;
        int uid = r.num("uid");
        User a = store.users.get(p.uid), me = store.users.get(uid);
        List<CommunityDetailBean.ArrBean.CommentBean> comments = new ArrayList<>();
        for (Comment c : p.comments) {
            User w = store.users.get(c.uid);
            comments.add(bean(CommunityDetailBean.ArrBean.CommentBean.class, "id", c.id, "content", c.content, "headimg", head(w),
                    "name", w.name, "created_at", c.created, "reply", new ArrayList<CommunityDetailBean.ArrBean.CommentBean.ReplyBean>()));
        }
        return bean(CommunityDetailBean.class, "arr", bean(CommunityDetailBean.ArrBean.class, "id", p.uid,
                "isfocus", me != null && me.following.contains(p.uid) ? 1 : 0, "iszan", p.likes.contains(uid) ? 1 : 0,
                "iscollect", p.collects.contains(uid) ? 1 : 0, "count", p.likes.size(), "created_at", p.created, "picpath", pics(p),
                "title", p.title, "content", p.content, "headimg", head(a), "name", a.name, "comment", comments));
    }

    /** Like, collect or follow (the post's author) on or off. */
    private Object toggle(StubServer.Req r, boolean on, String what) throws Exception {
        return withUser(r.num("uid"), u -> {
            Post p = store.posts.get(r.num("pid"));
            if (p == null) return fail("帖子不存在");
            if ("like".equals(what)) {
                if (on) p.likes.add(u.id); else p.likes.remove(u.id);
            } else if ("collect".equals(what)) {
                if (on) p.collects.add(u.id); else p.collects.remove(u.id);
                if (on) u.postCollects.add(p.id); else u.postCollects.remove(p.id);
            } else {
                if (p.uid == u.id) return fail("不能关注自己");
                if (on) u.following.add(p.uid); else u.following.remove(p.uid);
            }
            return ok(on ? "操作成功" : "取消成功");
        });
    }

    private Object postCollects(int uid) throws Exception {
        return withUser(uid, u -> {
            List<CommCollectBean.ArrBean> list = new ArrayList<>();
            for (int id : u.postCollects) {
                Post p = store.posts.get(id);
                if (p == null) continue;
                User a = store.users.get(p.uid);
                list.add(bean(CommCollectBean.ArrBean.class, "id", p.id, "title", p.title, "headimg", head(a), "check", p.reads,
                        "picpath", p.pics.isEmpty() ? null : p.pics.get(0), "name", a.name, "iszan", p.likes.contains(uid) ? 1 : 0));
            }
            return bean(CommCollectBean.class, "arr", list);
        });
    }

    private Object myPosts(StubServer.Req r) throws Exception {
        return withUser(r.num("uid"), u -> {
            List<MyPostBean.ArrBean> list = new ArrayList<>();
            int reads = 0, comments = 0, fans = 0;
            for (Post p : newestPosts()) {
                if (p.uid != u.id) continue;
                reads += p.reads;
                comments += p.comments.size();
                list.add(bean(MyPostBean.ArrBean.class, "id", p.id, "title", p.title, "content", p.content, "picpath", pics(p),
                        "type", p.pics.size() > 1 ? "1" : "0", "headimg", head(u), "name", u.name, "check", p.reads,
                        "iszan", p.likes.contains(u.id) ? 1 : 0));
            }
            for (User o : store.users.values()) if (o.following.contains(u.id)) fans++;
            return bean(MyPostBean.class, "arr", list, "count", bean(MyPostBean.CountBean.class, "fans", fans,
                    "focus", u.following.size(), "read", reads, "comment", comments, "article", list.size()));
        });
    }

    // ---- shop, tasks, agents ----

    private RecommendShopBean products(String flag) {
        List<RecommendShopBean.DataBean> list = new ArrayList<>();
        for (JsonObject p : store.list("products"))
            if (Store.bool(p, flag)) list.add(bean(RecommendShopBean.DataBean.class, "id", num(p, "id"), "name", str(p, "name"), "img", server.url(str(p, "img"))));
        return bean(RecommendShopBean.class, "data", list);
    }

    /** Redeems a product with points at the catalogue price; the order waits for review (state 0). */
    private Object redeem(StubServer.Req r) throws Exception {
        return withUser(r.num("uid"), u -> {
            JsonObject p = store.find("products", r.num("pid"));
            Address a = store.addresses.get(r.num("aid"));
            if (p == null) return fail("商品不存在");
            if (a == null || a.uid != u.id) return fail("请选择收货地址");
            int number;
            try {
                number = Math.max(1, Integer.parseInt(r.str("number").trim()));
            } catch (RuntimeException e) {
                number = 1;
            }
            int cost = num(p, "price") * number;
            if (u.points < cost) return fail("积分不足");
            u.points -= cost;
            ShopOrder o = new ShopOrder();
            o.id = store.nextId();
            o.uid = u.id;
            o.pid = num(p, "id");
            o.aid = a.id;
            o.number = String.valueOf(number);
            o.price = String.valueOf(cost);
            store.shopOrders.put(o.id, o);
            return ok("兑换成功", "integral", u.points);
        });
    }

    /** Daily sign-in: points and a wheel turn once a day; the run of days counts 1 to 7. */
    private Object signIn(StubServer.Req r) throws Exception {
        return withUser(r.num("uid"), u -> {
            String today = LocalDate.now().toString();
            if (today.equals(u.lastSign)) return ok("今日已签到", "day", u.signDays, "integral", u.points);
            boolean run = LocalDate.now().minusDays(1).toString().equals(u.lastSign);
            u.signDays = run ? u.signDays % 7 + 1 : 1;
            u.lastSign = today;
            u.signDates.add(today);
            u.points += store.rule("signPoints");
            u.turns += store.rule("signTurns");
            return ok("签到成功", "day", u.signDays, "integral", u.points);
        });
    }

    /** An agent's balance: what it earned from its referred users' paid orders, less its withdrawals. */
    private double balance(User u) {
        double earned = 0, withdrawn = 0;
        for (Order o : referredOrders(u, null)) earned += commission(o);
        for (Store.Withdrawal w : store.withdrawals) if (w.uid == u.id) withdrawn += Double.parseDouble(w.money);
        return earned - withdrawn;
    }

    /** Paid course orders by the users who came through the agent's code (only the buyer's, when given). */
    private List<Order> referredOrders(User agent, User buyer) {
        List<Order> list = new ArrayList<>();
        for (Order o : store.orders.values()) {
            User b = store.users.get(o.uid);
            if (o.paid && b != null && b.referrer == agent.id && (buyer == null || buyer == b)) list.add(o);
        }
        return list;
    }

    /** The agent's share of an order: the catalogue's agentRate percent of the price paid. */
    private double commission(Order o) {
        try {
            return Double.parseDouble(o.moneyP) * store.rule("agentRate") / 100;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // ---- small helpers ----

    private static BaseResBean ok(String msg, Object... extra) {
        Object[] kv = new Object[extra.length + 4];
        kv[0] = "status";
        kv[1] = "1";
        kv[2] = "msg";
        kv[3] = msg;
        System.arraycopy(extra, 0, kv, 4, extra.length);
        return bean(BaseResBean.class, kv);
    }

    private static BaseResBean fail(String msg) {
        return bean(BaseResBean.class, "status", "0", "msg", msg);
    }

    private static Address fill(Address a, StubServer.Req r) {
        a.name = r.str("name");
        a.phone = r.str("phone");
        a.address = r.str("address");
        a.addresses = r.str("addresses");
        return a;
    }

    private String firstVideo(JsonObject c) {
        for (JsonElement ch : c.getAsJsonArray("chapters"))
            for (JsonElement v : ch.getAsJsonObject().getAsJsonArray("videos")) return str(v.getAsJsonObject(), "k_name");
        return null;
    }

    private static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(seconds * 1000L));
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static boolean contains(String text, String word) {
        return text != null && !empty(word) && text.contains(word.trim());
    }
}
