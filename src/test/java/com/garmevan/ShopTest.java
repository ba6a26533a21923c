/*
 * Checks the points shop screens against the stub server. Each expected name is read from the API
 * first, then the screen is polled until its text contains it. texts flattens any view tree into
 * one line per TextView, so lists, pagers and dialogs can all be checked by content. opened
 * resolves which activity a click started. Redeeming needs a fixed order: log in, add an address,
 * earn points through the task screens, open the product, then confirm the price dialog. The last
 * test shows the refusals when steps are left out.
 */
package com.garmevan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garmevan.bean.RecommendShopBean;
import com.garmevan.bean.ShopDetailBean;
import com.garmevan.bean.ShopLeftClassBean;
import com.garmevan.bean.ShopRightClassBean;
import com.garmevan.ui.activity.MyTaskActivity;
import com.garmevan.ui.activity.PrettyActivity;
import com.garmevan.ui.activity.ShopActivity;
import com.garmevan.ui.activity.ShopClassActivity;
import com.garmevan.ui.activity.ShopDetailActivity;
import com.garmevan.ui.activity.ShopListActivity;
import com.garmevan.ui.activity.ShopOrderDetailActivity;
import com.garmevan.ui.activity.ShopSearchActivity;
import com.garmevan.ui.activity.ShopStatusActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import unnamed.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The points shop: home, categories, lists and search, redeeming a product, and the shop orders. */
public class ShopTest extends AppTestBase {


    /** All the text a view and its children show, one line each. */
    static String texts(View view) {
        // A TextView adds its own text whether visible or not. A ViewGroup adds its children only
        // when the group itself is VISIBLE, so hidden pages and containers drop out, and other
        // views add nothing. For example, a visible row with the texts "A" and "5" gives "A\n5\n".
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder b = new StringBuilder();
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) b.append(texts(((ViewGroup) view).getChildAt(i)));
        return b.toString();
    }

    static String shown(Activity a, int recyclerId) {
        // Gives only the rows the RecyclerView currently has laid out as children.
        return texts(a.findViewById(recyclerId));
    }

    /**
     * Maps the next started intent to its class so tests can compare it with a class literal. An
     * unknown class name fails the test as an AssertionError.
     */
    static Class<?> opened(Activity a) {
        Intent next = started(a);
        try {
            return Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void homeShowsServerListsAndOpensItsScreens() {
        RecommendShopBean hot = api().getReferCommodities().blockingFirst();
        RecommendShopBean grid = api().getClassTwo().blockingFirst();
        ShopActivity shop = launch(ShopActivity.class);
        // The first two lists must each show the server's first item. The third only has to be
        // non-empty here, and its content is checked against sort 1 on the next line.
        await(() -> shown(shop, R.id.recyOne).contains(hot.getData().get(0).getName())
                && shown(shop, R.id.recyTwo).contains(grid.getData().get(0).getName())
                && !shown(shop, R.id.recyThree).isEmpty());
        assertTrue(shown(shop, R.id.recyThree).contains(api().getScoreCommodities(1).blockingFirst().getData().get(0).getName()));
        // the fourth sort tab loads its own sub-category list too
        ShopRightClassBean list = api().getScoreCommodities(4).blockingFirst();
        click(shop, R.id.tvD);
        await(() -> ((RecyclerView) shop.findViewById(R.id.recyThree)).getAdapter().getItemCount() == list.getData().size());
        click(shop, R.id.editSearch);
        assertEquals(ShopSearchActivity.class, opened(shop));
        click(shop, R.id.imgMoney);
        assertEquals(ShopClassActivity.class, opened(shop));
        click(shop, R.id.imgTask);
        assertEquals(ShopListActivity.class, opened(shop));
        ((RecyclerView) shop.findViewById(R.id.recyOne)).getChildAt(0).performClick();
        Intent detail = started(shop);
        // The product id travels as the int extra "pid", read with 0 as the default.
        assertEquals(hot.getData().get(0).getId(), detail.getIntExtra("pid", 0));
    }

    @Test
    public void categoriesListTheirProductsAndOpenDetail() {
        ShopLeftClassBean classes = api().getScoreClasses().blockingFirst();
        // The second category is used, and get(2) is awaited, so the server must return at least
        // three categories.
        ShopLeftClassBean.DataBean second = classes.getData().get(1);
        ShopRightClassBean products = api().getScoreCommodities(second.getId()).blockingFirst();
        ShopClassActivity screen = launch(ShopClassActivity.class);
        await(() -> shown(screen, R.id.classLeftRecy).contains(classes.getData().get(2).getName()));
        ((RecyclerView) screen.findViewById(R.id.classLeftRecy)).getChildAt(1).performClick();
        await(() -> shown(screen, R.id.classRightRecy).contains(products.getData().get(0).getName()));
        ((RecyclerView) screen.findViewById(R.id.classRightRecy)).getChildAt(0).performClick();
        assertEquals(products.getData().get(0).getId(), started(screen).getIntExtra("pid", 0));
    }

    @Test
    public void listSearchAndOrderDetailOpen() {
        // These three screens are only opened; the list and order-detail screens pass if they
        // start without error.
        launch(ShopListActivity.class);
        launch(ShopOrderDetailActivity.class);
        // the search screen shows nothing of its results: its code only toasts that they arrived
        launch(ShopSearchActivity.class);
        await(() -> "success".equals(lastToast()));
    }

    /** Signs in today and shares a poster: the two ways the app earns points. */
    private static void earnPoints() {
        // Opening the task screen signs in for today, and the poster screen's lin_wx share earns
        // the task points. Each step waits for its success toast before going on.
        launch(MyTaskActivity.class);
        await(() -> "签到成功".equals(lastToast()));
        click(launch(PrettyActivity.class), R.id.lin_wx);
        await(() -> "分享成功".equals(lastToast()));
    }

    private static ShopDetailActivity redeem(int pid) {
        ShopDetailActivity detail = launch(ShopDetailActivity.class, new Intent().putExtra("pid", pid));
        String name = api().getCommodityDetail(pid).blockingFirst().getData().getName();
        // Buy is pressed only after the server's name for this pid is on screen.
        await(() -> name.equals(((TextView) detail.findViewById(R.id.tvName)).getText().toString()));
        click(detail, R.id.tvBuy);
        // The confirm dialog is taken as the latest dialog, so nothing else may open one between
        // the click and this line.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // the dialog asks for this product's price
        assertEquals(api().getCommodityDetail(pid).blockingFirst().getData().getPrice() + "积分",
                ((TextView) dialog.findViewById(R.id.tvDialogFen)).getText().toString());
        // Confirming sends the redemption. Callers wait for the outcome themselves, because
        // success and each refusal show different toasts.
        dialog.findViewById(R.id.tvDialogBuy).performClick();
        return detail;
    }

    @Test
    public void redeemedProductShowsInShopOrders() {
        logIn();
        int uid = UserSession.getUser().getId();
        // An address must exist before redeeming; without one the redemption is refused.
        api().addAddress(uid, "张三", "13900000000", "北京市北京市东城区", "一号").blockingFirst();
        earnPoints();
        ShopDetailBean.DataBean product = api().getCommodityDetail(2).blockingFirst().getData();
        ShopDetailActivity detail = redeem(product.getId());
        assertEquals(product.getName(), ((TextView) detail.findViewById(R.id.tvName)).getText().toString());
        await(() -> "兑换成功".equals(lastToast()));
        // The new order must come first in the status-3 order list on the server.
        assertEquals(product.getName(), api().getScoreOrders(uid, 3).blockingFirst().getData().get(0).getName());

        ShopStatusActivity orders = launch(ShopStatusActivity.class);
        ViewPager pager = orders.findViewById(R.id.viewpager);
        await(() -> texts(pager).contains(product.getName()));
        // The third page, index 2, has no order and must show the empty-order text.
        pager.setCurrentItem(2);
        await(() -> texts(pager).contains(orders.getString(R.string.shop_order_null)));
    }

    @Test
    public void redeemNeedsAnAddressAndEnoughPoints() {
        logIn();
        // Without an address the refusal is about the address. With an address but no earned
        // points it is refused for points, and neither attempt creates an order.
        redeem(1);
        await(() -> "请选择收货地址".equals(lastToast()));
        api().addAddress(UserSession.getUser().getId(), "李四", "13900000001", "上海市上海市黄浦区", "二号").blockingFirst();
        redeem(1);
        await(() -> "积分不足".equals(lastToast()));
        assertTrue(api().getScoreOrders(UserSession.getUser().getId(), 3).blockingFirst().getData().isEmpty());
    }
}
