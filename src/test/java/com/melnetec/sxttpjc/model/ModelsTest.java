/*
 * Checks the rules in the data models: which payment types are offered and which flag values
 * switch features on. It also checks which fields equality compares, the defaults the factory
 * methods produce, and the JSON names JsonUtils maps onto fields.
 */
package com.melnetec.sxttpjc.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.kunyang.sxttpjcds.R;
import com.melnetec.sxttpjc.App;
import com.melnetec.sxttpjc.http.BaseResponse;
import com.melnetec.sxttpjc.utils.JsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ModelsTest {

    @Test public void payTypesOfferWeChatFirstOnlyWhenInstalled() {
        // With no com.tencent.mm package installed, only type 1 is offered, and it starts
        // unchecked.
        List<PayTypeItem> types = PayTypeItem.getAvailablePayTypes();
        assertEquals(1, types.size());
        assertEquals(1, types.get(0).type);
        assertFalse(types.get(0).checked);

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Robolectric's shadow package manager now reports the package. A second type then comes
        // first, already checked, and the 支付宝 entry follows unchecked.
        shadowOf(App.getInstance().getPackageManager()).installPackage(weChat);
        types = PayTypeItem.getAvailablePayTypes();
        assertEquals(2, types.size());
        assertTrue(types.get(0).checked);
        assertEquals(R.drawable.ic_pay_wx, types.get(0).iconChecked);
        assertEquals("支付宝", types.get(1).name);
        assertFalse(types.get(1).checked);
    }

    @Test public void switchesAndEqualityRules() {
        ActConfig act = new ActConfig();
        act.open = "1";
        // Only the exact string 1 activates; true does not.
        assertTrue(act.isActivated());
        act.open = "true";
        assertFalse(act.isActivated());

        // The JSON name field fills title, and only isDefaultSelection 1 marks the default item.
        BuyItem a = JsonUtils.fromJsonToClass("{\"id\":\"m\",\"name\":\"月卡\",\"isDefaultSelection\":1}", BuyItem.class);
        BuyItem b = JsonUtils.fromJsonToClass("{\"id\":\"m\",\"price\":9.9,\"isDefaultSelection\":2}", BuyItem.class);
        assertEquals("月卡", a.title);
        assertTrue(a.isDefaultSelected());
        assertFalse(b.isDefaultSelected());
        // Equality looks only at id: a different name, price and default flag still compare equal
        // until the ids differ.
        assertEquals(a, b);
        b.id = "y";
        assertNotEquals(a, b);

        CameraItem camera = new CameraItem();
        assertNotEquals(camera, camera);
        // Two CameraItems with the same name are equal.
        camera.name = "cam";
        CameraItem same = new CameraItem();
        same.name = "cam";
        assertEquals(camera, same);

        ArticleData.ArticleItem article = new ArticleData.ArticleItem();
        article.videoUrl = "v";
        ArticleData.ArticleItem other = new ArticleData.ArticleItem();
        // ArticleItems compare by videoUrl, so null against v is unequal.
        assertNotEquals(article, other);
        other.videoUrl = "v";
        assertEquals(article, other);

        PayTypeItem wx = new PayTypeItem();
        PayTypeItem checkedWx = new PayTypeItem();
        checkedWx.checked = true;
        // checked is left out of equality, while type counts.
        assertEquals(wx, checkedWx);
        checkedWx.type = 1;
        assertNotEquals(wx, checkedWx);
    }

    @Test public void defaultsAndRandomVendor() {
        FakeScanConfig scan = FakeScanConfig.createDefault();
        // The fake scan defaults are 1 to 5 for each of the three counts, with scanProgress 5.
        assertEquals(Arrays.asList(1, 5, 1, 5, 1, 5, 5), Arrays.asList(scan.suspiciousMinNum, scan.suspiciousMaxNum,
                scan.unknownMinNum, scan.unknownMaxNum, scan.securityMinNum, scan.securityMaxNum, scan.scanProgress));

        List<HomeMenuItem> menu = HomeMenuItem.createDefaultMenu();
        assertEquals(4, menu.size());
        // Menu types run 1 to 4 in list order.
        for (int i = 0; i < menu.size(); i++) {
            assertEquals(i + 1, menu.get(i).type);
        }
        assertEquals(R.drawable.ic_home_menu_me, menu.get(3).iconResId);

        assertTrue(Arrays.asList(MacDataItem.COMPANY_NAMES).contains(MacDataItem.createRandom().company));

        VipTextConfig text = VipTextConfig.createDefault();
        assertEquals("选择套餐，超值优惠", text.vipText);
        // The order banner defaults to an empty string, while the popup text stays null.
        assertEquals("", text.vipOrderBanner);
        assertNull(text.vipPOPText);
    }

    @Test public void jsonNamesOfTheModels() {
        PayRequestData pay = JsonUtils.fromJsonToClass("{\"prepayid\":\"p\",\"partnerid\":\"q\",\"package\":\"Sign=WXPay\"}", PayRequestData.class);
        // Lower-case prepayid and partnerid map to camel-case fields, and package, a Java keyword,
        // lands in _package.
        assertEquals(Arrays.asList("p", "q", "Sign=WXPay"), Arrays.asList(pay.prepayId, pay.partnerId, pay._package));
        assertEquals(1, JsonUtils.fromJsonToClass("{\"back_popup\":1}", BuyVipActConfig.class).backPopup);
        // BaseResponse reads desc into message, just as ApiClientTest shows it reading msg.
        assertEquals("m", JsonUtils.fromJsonToClass("{\"desc\":\"m\"}", BaseResponse.class).message);
        // A CheckHistoryItem round trip writes the same names back in the same order, even though
        // its Java fields are named differently.
        assertEquals("{\"unknownNum\":1,\"suspiciousNum\":2,\"securityNum\":3,\"description\":\"d\",\"createdAt\":\"t\"}",
                JsonUtils.toJson2(JsonUtils.fromJsonToClass("{\"unknownNum\":1,\"suspiciousNum\":2,\"securityNum\":3,"
                        + "\"description\":\"d\",\"createdAt\":\"t\"}", CheckHistoryItem.class)));
    }
}
