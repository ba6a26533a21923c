/*
 * Robolectric tests of the address screens, checked against the server's stored list through
 * saved(). They add an address through the form and the region picker, check the form's refusals,
 * and on the manage screen edit a row, move the default and delete a row behind a confirm dialog.
 * The select screen is checked for making the tapped address the default. Addresses are seeded
 * straight through the API so the list screens open with known rows.
 */
package com.garmevan;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garmevan.bean.ShowAddressBean;
import com.garmevan.ui.activity.AddAddressActivity;
import com.garmevan.ui.activity.AddressManageActivity;
import com.garmevan.ui.activity.MineAddressActivity;
import com.garmevan.ui.activity.SelectAddressActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Addresses: add one with a picked region, edit one, set the default, delete one. */
public class AddressTest extends AppTestBase {


    /**
     * Blocks on the logged-in user's address list as the server stores it; the list may be null
     * when there are none.
     */
    private static List<ShowAddressBean.DataBean> saved() {
        return api().getAddresses(UserSession.getUser().getId()).blockingFirst().getData();
    }

    /** Taps the text in the newest dialog. */
    private static void tapInDialog(String text) {
        // Searches the decor view of the most recently shown dialog, so it works with any dialog
        // built in code.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Taps the first match; if the text is not found, get(0) throws and the test fails.
        found.get(0).performClick();
    }

    @Test
    public void addAnAddressWithAPickedRegion() {
        logIn();
        AddAddressActivity form = launch(AddAddressActivity.class);
        type(form, R.id.editName, "王五");
        type(form, R.id.editPhone, "13912345678");
        // Opens the region picker and confirms its preset choice, so the region field must then
        // hold some text.
        click(form, R.id.editDialog);
        tapInDialog("确定");
        String region = ((TextView) form.findViewById(R.id.editDialog)).getText().toString();
        assertFalse(region.isEmpty());
        type(form, R.id.editAddress, "幸福路8号");
        click(form, R.id.tvSave);
        await(form::isFinishing);
        ShowAddressBean.DataBean a = saved().get(0);
        assertEquals("王五", a.getDname());
        assertEquals(region, a.getAddress());
        assertEquals("幸福路8号", a.getDataaddress());
        // The first address a user adds becomes the default.
        assertEquals(1, a.getIs_default());
    }

    @Test
    public void emptyFieldsAreRefused() {
        logIn();
        AddAddressActivity form = launch(AddAddressActivity.class);
        click(form, R.id.tvSave);
        assertEquals("请输入收货人姓名", lastToast());
        type(form, R.id.editName, "王五");
        type(form, R.id.editPhone, "13912345678");
        click(form, R.id.tvSave);
        assertEquals("请选择省/市/区", lastToast());
        assertFalse(form.isFinishing());
        // Accepts either a null or an empty list, since both mean nothing was saved.
        assertTrue(saved() == null || saved().isEmpty());
    }

    @Test
    public void manageEditsSetsDefaultAndDeletes() {
        logIn();
        int uid = UserSession.getUser().getId();
        // the empty answer comes before the first layout; once laid out, the hint leaves the title bar and the add button uncovered
        ActivityController<AddressManageActivity> opening = Robolectric.buildActivity(AddressManageActivity.class).create().start().postCreate(null).resume();
        AddressManageActivity empty = opening.get();
        ArrayList<View> hint = new ArrayList<>();
        // findViewsWithText only adds to the list, so the wait ends once the empty-list hint has
        // been drawn into the view tree.
        await(() -> {
            empty.getWindow().getDecorView().findViewsWithText(hint, empty.getString(R.string.shop_null), View.FIND_VIEWS_WITH_TEXT);
            return !hint.isEmpty();
        });
        // Only now is the window made visible and laid out, after the empty answer has already
        // been shown.
        opening.visible();
        View title = empty.findViewById(R.id.tb_addressmanage_title);
        View add = empty.findViewById(R.id.tvAddAddress);
        // Waits for a real layout, then checks the hint sits below the title bar and above the add
        // button.
        await(() -> title.getBottom() > 0 && hint.get(0).getTop() >= title.getBottom() && hint.get(0).getBottom() <= add.getTop());
        // The two addresses are seeded through the API, so the screen opened next loads them as
        // its first rows.
        api().addAddress(uid, "甲", "13900000001", "北京市北京市东城区", "一号").blockingFirst();
        api().addAddress(uid, "乙", "13900000002", "上海市上海市黄浦区", "二号").blockingFirst();
        AddressManageActivity manage = launch(AddressManageActivity.class);
        RecyclerView list = manage.findViewById(R.id.recyAddressManager);
        await(() -> list.getChildCount() == 2);

        // a row opens the edit form with that address; saving changes it on the server
        list.getChildAt(1).performClick();
        // The intent the row tap started carries that address, and the form opened with it shows
        // the row's values.
        Intent edit = started(manage);
        AddAddressActivity form = launch(AddAddressActivity.class, edit);
        assertEquals("乙", ((TextView) form.findViewById(R.id.editName)).getText().toString());
        type(form, R.id.editName, "丙");
        click(form, R.id.tvSave);
        await(form::isFinishing);
        // Row 1 and saved() index 1 are the same address, since both follow the server's order.
        assertEquals("丙", saved().get(1).getDname());

        // the default control of the second row makes it the default
        list.getChildAt(1).findViewById(R.id.adapterImgSelect).performClick();
        // Waits on both the server and the row's selected state, since the screen updates after
        // the server answers.
        await(() -> saved().get(1).getIs_default() == 1);
        await(() -> list.getChildAt(1).findViewById(R.id.adapterImgSelect).isSelected());
        // Moving the default clears it on the other address, so only one address is ever the
        // default.
        assertEquals(0, saved().get(0).getIs_default());

        // a long press asks first; cancel keeps it, confirm deletes it
        list.getChildAt(0).performLongClick();
        // Cancel closes the dialog without a request, so the count can be checked at once.
        tapInDialog("取消");
        assertEquals(2, saved().size());
        list.getChildAt(0).performLongClick();
        tapInDialog("确定");
        await(() -> saved().size() == 1 && list.getChildCount() == 1);
        // Row 0 held 甲, so after deleting it only the edited 丙 is left.
        assertEquals("丙", saved().get(0).getDname());
    }

    @Test
    public void selectAddressMakesTheTappedOneDefault() {
        logIn();
        int uid = UserSession.getUser().getId();
        api().addAddress(uid, "甲", "13900000001", "北京市北京市东城区", "一号").blockingFirst();
        api().addAddress(uid, "乙", "13900000002", "上海市上海市黄浦区", "二号").blockingFirst();
        SelectAddressActivity select = launch(SelectAddressActivity.class);
        RecyclerView list = select.findViewById(R.id.recySelectAddress);
        await(() -> list.getChildCount() == 2);
        list.getChildAt(1).performClick();
        // Tapping a row on the select screen updates the default on the server.
        await(() -> saved().get(1).getIs_default() == 1);
        click(select, R.id.tvAddAddress);
        // The add button tells the form, through the type extra, that it opens for a new address.
        assertEquals("新增收货地址", started(select).getStringExtra("type"));
        MineAddressActivity mine = launch(MineAddressActivity.class);
        click(mine, R.id.addressManager);
        assertEquals(AddressManageActivity.class.getName(), started(mine).getComponent().getClassName());
    }
}
