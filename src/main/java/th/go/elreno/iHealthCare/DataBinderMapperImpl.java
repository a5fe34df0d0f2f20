/*
 * Turns an Android layout resource id and an inflated root view into the matching data-binding
 * object for 53 of the app's layouts. It also answers the reverse and side lookups that the
 * androidx data binding runtime asks a mapper for. getDataBinder translates the layout id through
 * layoutIds into a local number from 1 to 53 and insists the root view carries a tag. It then
 * hands off to createGroupOneBinding for 1–50 or createGroupTwoBinding for 51–53, where the tag
 * string must match exactly before a binding is constructed. getLayoutId maps a tag string back to
 * a layout id through TagLookup, and convertBrIdToString maps a numeric binding property id to its
 * name through InnerBrLookup. All three tables are static, filled once during class initialization
 * and only read afterwards, so every instance shares them.
 */
package th.go.elreno.iHealthCare;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityDirectpayBinding;
import app.databinding.ActivityDirectpayDetailBinding;
import app.databinding.ActivityDrugHospitalListBinding;
import app.databinding.MedicineListBinding;
import app.databinding.ActivityDrugSearchBinding;
import app.databinding.ActivityEquipmentBinding;
import app.databinding.ActivityEquipmentSearchBinding;
import app.databinding.ActivityFamilyBindingImpl;
import app.databinding.HospitalActivityBinding;
import app.databinding.HospitalSearchBindingImpl;
import app.databinding.HospitalSearchBinding;
import app.databinding.ActivityInformationBindingImpl;
import app.databinding.ActivityListApprovalBinding;
import app.databinding.ActivityListDirectpayBinding;
import app.databinding.ActivityListEquipmentBinding;
import app.databinding.ActivityListFamilyBinding;
import app.databinding.ActivityListHospitalBinding;
import app.databinding.NewsListBinding;
import app.databinding.ActivityListServiceChargeBinding;
import app.databinding.ActivityLoginBinding;
import app.databinding.ActivityMainBinding;
import app.databinding.NewsActivityBinding;
import app.databinding.PersonnelBinding;
import app.databinding.ActivityRegisterBindingImpl;
import app.databinding.ActivityResetPasswordBindingImpl;
import app.databinding.ActivitySearchDirectpayBinding;
import app.databinding.ActivityServiceChargeBinding;
import app.databinding.ActivityServiceSearchBinding;
import app.databinding.ActivitySplashBinding;
import app.databinding.ActivityTutorialBinding;
import app.databinding.ActivityUpdateAddressBinding;
import app.databinding.DialogDirectpayDetailBinding;
import app.databinding.DialogHospitalBinding;
import app.databinding.NewPasswordDialogBindingImpl;
import app.databinding.PasswordDialogBinding;
import app.databinding.ViewPagerBinding;
import app.databinding.ItemApprovalBindingImpl;
import app.databinding.ItemDirectPayBindingImpl;
import app.databinding.ItemDirectpayDetailBinding;
import app.databinding.ItemDiseasesBinding;
import app.databinding.ItemDrugBindingImpl;
import app.databinding.ItemDrugHospitalBinding;
import app.databinding.ItemMedicineBinding;
import app.databinding.ItemEquipmentBinding;
import app.databinding.ItemFamilyBinding;
import app.databinding.ItemFilterBinding;
import app.databinding.TextItemBindingImpl;
import app.databinding.HospitalItemBinding;
import app.databinding.MenuItemBinding;
import app.databinding.MoreDetailItemBindingImpl;
import app.databinding.ItemNewsBindingImpl;
import app.databinding.ItemServiceChargeBinding;
import app.databinding.ItemWeldependantBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every method reads the static tables, so several instances cost
 * nothing extra and all answer identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by R.layout resource id, valued by a dense local number 1–53 that matches the case
     * labels of the two factory methods. An absent layout id reads back as 0 from
     * SparseIntArray.get, which is why no entry uses 0 and why getDataBinder treats anything not
     * above 0 as a layout this mapper does not know.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(53);

    /**
     * Builds the binding for local numbers 1 to 50. Each case accepts only the exact tag
     * "layout/<layout name>_0" and otherwise throws IllegalArgumentException, so a view inflated
     * from a different layout fails loudly instead of being bound to the wrong class. For example
     * local number 20 with tag "layout/activity_login_0" yields a new ActivityLoginBinding, while
     * the same number with tag "layout/activity_main_0" throws. Case labels, tag strings and the
     * layoutIds numbers must be edited together.
     */
    private final ViewDataBinding createGroupOneBinding(DataBindingComponent component, View view, int localizedLayoutID, Object tag) {
        switch (localizedLayoutID) {
            case 1:
                // Calling equals on the literal means a tag that is not this exact String fails
                // the comparison and reaches the throw below, rather than raising a
                // NullPointerException on the tag.
                if ("layout/activity_directpay_0".equals(tag)) {
                    return new ActivityDirectpayBinding(component, view);
                }
                // The message carries the received tag, which shows which layout a mismatched view
                // was actually inflated from.
                throw new IllegalArgumentException("The tag for activity_directpay is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_directpay_detail_0".equals(tag)) {
                    return new ActivityDirectpayDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_directpay_detail is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_drug_hospital_list_0".equals(tag)) {
                    return new ActivityDrugHospitalListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_drug_hospital_list is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_drug_list_0".equals(tag)) {
                    // The binding class name here does not follow the layout name:
                    // activity_drug_list is bound by MedicineListBinding, so searching by layout
                    // name alone will miss this pairing.
                    return new MedicineListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_drug_list is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_drug_search_0".equals(tag)) {
                    return new ActivityDrugSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_drug_search is invalid. Received: " + tag);
            case 6:
                if ("layout/activity_equipment_0".equals(tag)) {
                    return new ActivityEquipmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipment is invalid. Received: " + tag);
            case 7:
                if ("layout/activity_equipment_search_0".equals(tag)) {
                    return new ActivityEquipmentSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipment_search is invalid. Received: " + tag);
            case 8:
                if ("layout/activity_family_0".equals(tag)) {
                    return new ActivityFamilyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_family is invalid. Received: " + tag);
            case 9:
                if ("layout/activity_hospital_0".equals(tag)) {
                    return new HospitalActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hospital is invalid. Received: " + tag);
            case 10:
                if ("layout/activity_hospital_search_0".equals(tag)) {
                    // activity_hospital_search is bound by HospitalSearchBindingImpl while the
                    // next case, activity_hospital_search2, is bound by HospitalSearchBinding;
                    // keep the two apart when changing either layout.
                    return new HospitalSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hospital_search is invalid. Received: " + tag);
            case 11:
                if ("layout/activity_hospital_search2_0".equals(tag)) {
                    return new HospitalSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hospital_search2 is invalid. Received: " + tag);
            case 12:
                if ("layout/activity_information_0".equals(tag)) {
                    return new ActivityInformationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
            case 13:
                if ("layout/activity_list_approval_0".equals(tag)) {
                    return new ActivityListApprovalBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_list_approval is invalid. Received: " + tag);
            case 14:
                if ("layout/activity_list_directpay_0".equals(tag)) {
                    return new ActivityListDirectpayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_list_directpay is invalid. Received: " + tag);
            case 15:
                if ("layout/activity_list_equipment_0".equals(tag)) {
                    return new ActivityListEquipmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_list_equipment is invalid. Received: " + tag);
            case 16:
                if ("layout/activity_list_family_0".equals(tag)) {
                    return new ActivityListFamilyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_list_family is invalid. Received: " + tag);
            case 17:
                if ("layout/activity_list_hospital_0".equals(tag)) {
                    return new ActivityListHospitalBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_list_hospital is invalid. Received: " + tag);
            case 18:
                if ("layout/activity_list_news_0".equals(tag)) {
                    // activity_list_news is bound by NewsListBinding, and activity_news below by
                    // NewsActivityBinding, so the word order in these class names differs from the
                    // layout names.
                    return new NewsListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_list_news is invalid. Received: " + tag);
            case 19:
                if ("layout/activity_list_service_charge_0".equals(tag)) {
                    return new ActivityListServiceChargeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_list_service_charge is invalid. Received: " + tag);
            case 20:
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            case 21:
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case 22:
                if ("layout/activity_news_0".equals(tag)) {
                    return new NewsActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
            case 23:
                if ("layout/activity_personnel_0".equals(tag)) {
                    return new PersonnelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_personnel is invalid. Received: " + tag);
            case 24:
                if ("layout/activity_register_0".equals(tag)) {
                    return new ActivityRegisterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
            case 25:
                if ("layout/activity_resetpassword_0".equals(tag)) {
                    return new ActivityResetPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_resetpassword is invalid. Received: " + tag);
            case 26:
                if ("layout/activity_search_directpay_0".equals(tag)) {
                    return new ActivitySearchDirectpayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_directpay is invalid. Received: " + tag);
            case 27:
                if ("layout/activity_service_charge_0".equals(tag)) {
                    return new ActivityServiceChargeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_service_charge is invalid. Received: " + tag);
            case 28:
                if ("layout/activity_service_search_0".equals(tag)) {
                    return new ActivityServiceSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_service_search is invalid. Received: " + tag);
            case 29:
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            case 30:
                if ("layout/activity_tutorial_0".equals(tag)) {
                    return new ActivityTutorialBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
            case 31:
                if ("layout/activity_update_address_0".equals(tag)) {
                    return new ActivityUpdateAddressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_update_address is invalid. Received: " + tag);
            case 32:
                if ("layout/dialog_directpay_detail_0".equals(tag)) {
                    return new DialogDirectpayDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_directpay_detail is invalid. Received: " + tag);
            case 33:
                if ("layout/dialog_hospital_0".equals(tag)) {
                    return new DialogHospitalBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_hospital is invalid. Received: " + tag);
            case 34:
                if ("layout/dialog_newpassword_0".equals(tag)) {
                    // dialog_newpassword is bound by NewPasswordDialogBindingImpl and
                    // dialog_password by PasswordDialogBinding, unlike the Dialog-prefixed names
                    // used for the two dialogs above.
                    return new NewPasswordDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_newpassword is invalid. Received: " + tag);
            case 35:
                if ("layout/dialog_password_0".equals(tag)) {
                    return new PasswordDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_password is invalid. Received: " + tag);
            case 36:
                if ("layout/fragment_image_viewpager_0".equals(tag)) {
                    // fragment_image_viewpager is bound by ViewPagerBinding, whose name drops the
                    // fragment and image parts of the layout name.
                    return new ViewPagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_image_viewpager is invalid. Received: " + tag);
            case 37:
                if ("layout/item_approval_0".equals(tag)) {
                    return new ItemApprovalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_approval is invalid. Received: " + tag);
            case 38:
                if ("layout/item_directpay_0".equals(tag)) {
                    return new ItemDirectPayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_directpay is invalid. Received: " + tag);
            case 39:
                if ("layout/item_directpay_detail_0".equals(tag)) {
                    return new ItemDirectpayDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_directpay_detail is invalid. Received: " + tag);
            case 40:
                if ("layout/item_diseases_0".equals(tag)) {
                    return new ItemDiseasesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_diseases is invalid. Received: " + tag);
            case 41:
                if ("layout/item_drug_0".equals(tag)) {
                    return new ItemDrugBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_drug is invalid. Received: " + tag);
            case 42:
                if ("layout/item_drug_hospital_0".equals(tag)) {
                    return new ItemDrugHospitalBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_drug_hospital is invalid. Received: " + tag);
            case 43:
                if ("layout/item_drug_section_0".equals(tag)) {
                    // item_drug_section is bound by ItemMedicineBinding, not by a class named
                    // after the layout.
                    return new ItemMedicineBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_drug_section is invalid. Received: " + tag);
            case 44:
                if ("layout/item_equipment_0".equals(tag)) {
                    return new ItemEquipmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_equipment is invalid. Received: " + tag);
            case 45:
                if ("layout/item_family_0".equals(tag)) {
                    return new ItemFamilyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_family is invalid. Received: " + tag);
            case 46:
                if ("layout/item_filter_0".equals(tag)) {
                    return new ItemFilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
            case 47:
                if ("layout/item_header_0".equals(tag)) {
                    // item_header is bound by TextItemBindingImpl, another pairing that a search
                    // by layout name will not find.
                    return new TextItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
            case 48:
                if ("layout/item_hospital_0".equals(tag)) {
                    return new HospitalItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_hospital is invalid. Received: " + tag);
            case 49:
                if ("layout/item_menu_0".equals(tag)) {
                    return new MenuItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
            case 50:
                if ("layout/item_moredetail_0".equals(tag)) {
                    return new MoreDetailItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_moredetail is invalid. Received: " + tag);
            // Returns null for a number without a case; getDataBinder only sends numbers from 1 to
            // 50 here, and each of those has a case above, so with the current table this branch
            // is not reached from it.
            default:
                return null;
        }
    }

    /**
     * Builds the binding for local numbers 51 to 53 under the same exact-tag rule as the first
     * group. A new layout numbered 54 needs a case here plus entries in layoutIds and TagLookup.
     * Numbers past 100 need a third method and a matching case in getDataBinder's switch, because
     * (101 - 1) / 50 = 2 currently falls to that switch's default and yields null.
     */
    private final ViewDataBinding createGroupTwoBinding(DataBindingComponent component, View view, int localizedLayoutID, Object tag) {
        switch (localizedLayoutID) {
            case 51:
                if ("layout/item_news_0".equals(tag)) {
                    return new ItemNewsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
            case 52:
                if ("layout/item_service_charge_0".equals(tag)) {
                    return new ItemServiceChargeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_service_charge is invalid. Received: " + tag);
            case 53:
                if ("layout/item_weldependant_0".equals(tag)) {
                    return new ItemWeldependantBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_weldependant is invalid. Received: " + tag);
            default:
                // Numbers 54 to 100 would be routed here by getDataBinder, but none of them
                // appears in layoutIds, so with the current table they cannot arrive.
                return null;
        }
    }

    static {
        // Runs once when the class is initialized, before any getDataBinder call can read the
        // table. Numbering starts at 1 and runs without gaps in the same order as the factory
        // cases; 0 stays unused because it is what an absent key reads back as.
        layoutIds.put(R.layout.activity_directpay, 1);
        layoutIds.put(R.layout.activity_directpay_detail, 2);
        layoutIds.put(R.layout.activity_drug_hospital_list, 3);
        layoutIds.put(R.layout.activity_drug_list, 4);
        layoutIds.put(R.layout.activity_drug_search, 5);
        layoutIds.put(R.layout.activity_equipment, 6);
        layoutIds.put(R.layout.activity_equipment_search, 7);
        layoutIds.put(R.layout.activity_family, 8);
        layoutIds.put(R.layout.activity_hospital, 9);
        layoutIds.put(R.layout.activity_hospital_search, 10);
        layoutIds.put(R.layout.activity_hospital_search2, 11);
        layoutIds.put(R.layout.activity_information, 12);
        layoutIds.put(R.layout.activity_list_approval, 13);
        layoutIds.put(R.layout.activity_list_directpay, 14);
        layoutIds.put(R.layout.activity_list_equipment, 15);
        layoutIds.put(R.layout.activity_list_family, 16);
        layoutIds.put(R.layout.activity_list_hospital, 17);
        layoutIds.put(R.layout.activity_list_news, 18);
        layoutIds.put(R.layout.activity_list_service_charge, 19);
        layoutIds.put(R.layout.activity_login, 20);
        layoutIds.put(R.layout.activity_main, 21);
        layoutIds.put(R.layout.activity_news, 22);
        layoutIds.put(R.layout.activity_personnel, 23);
        layoutIds.put(R.layout.activity_register, 24);
        layoutIds.put(R.layout.activity_resetpassword, 25);
        layoutIds.put(R.layout.activity_search_directpay, 26);
        layoutIds.put(R.layout.activity_service_charge, 27);
        layoutIds.put(R.layout.activity_service_search, 28);
        layoutIds.put(R.layout.activity_splash, 29);
        layoutIds.put(R.layout.activity_tutorial, 30);
        layoutIds.put(R.layout.activity_update_address, 31);
        layoutIds.put(R.layout.dialog_directpay_detail, 32);
        layoutIds.put(R.layout.dialog_hospital, 33);
        layoutIds.put(R.layout.dialog_newpassword, 34);
        layoutIds.put(R.layout.dialog_password, 35);
        layoutIds.put(R.layout.fragment_image_viewpager, 36);
        layoutIds.put(R.layout.item_approval, 37);
        layoutIds.put(R.layout.item_directpay, 38);
        layoutIds.put(R.layout.item_directpay_detail, 39);
        layoutIds.put(R.layout.item_diseases, 40);
        layoutIds.put(R.layout.item_drug, 41);
        layoutIds.put(R.layout.item_drug_hospital, 42);
        layoutIds.put(R.layout.item_drug_section, 43);
        layoutIds.put(R.layout.item_equipment, 44);
        layoutIds.put(R.layout.item_family, 45);
        layoutIds.put(R.layout.item_filter, 46);
        layoutIds.put(R.layout.item_header, 47);
        layoutIds.put(R.layout.item_hospital, 48);
        layoutIds.put(R.layout.item_menu, 49);
        layoutIds.put(R.layout.item_moredetail, 50);
        // item_news is the first layout numbered above 50, so getDataBinder computes (51 - 1) / 50
        // = 1 and routes it to createGroupTwoBinding, whereas item_moredetail above gives (50 - 1)
        // / 50 = 0 and stays in the first group.
        layoutIds.put(R.layout.item_news, 51);
        layoutIds.put(R.layout.item_service_charge, 52);
        layoutIds.put(R.layout.item_weldependant, 53);
    }

    /**
     * Kept in its own nested class so the JVM builds this map only when the class is first used,
     * which happens on the first getLayoutId call; getDataBinder never touches it.
     */
    private static class TagLookup {
        /**
         * Maps a root-view tag string to its R.layout id, the inverse of the factory methods' tag
         * checks. HashMap rounds the requested 53 up to 64 buckets with a resize threshold of 48
         * at the default 0.75 load factor, so the table grows once while the 53 entries go in.
         */
        static final HashMap<String, Integer> idsByTag = new HashMap<>(53);

        static {
            // Each key must be the same string the matching factory case compares against, and
            // each value the same R.layout id used as a key in layoutIds. That way a tag read from
            // a view resolves to an id that getDataBinder then accepts.
            idsByTag.put("layout/activity_directpay_0", R.layout.activity_directpay);
            idsByTag.put("layout/activity_directpay_detail_0", R.layout.activity_directpay_detail);
            idsByTag.put("layout/activity_drug_hospital_list_0", R.layout.activity_drug_hospital_list);
            idsByTag.put("layout/activity_drug_list_0", R.layout.activity_drug_list);
            idsByTag.put("layout/activity_drug_search_0", R.layout.activity_drug_search);
            idsByTag.put("layout/activity_equipment_0", R.layout.activity_equipment);
            idsByTag.put("layout/activity_equipment_search_0", R.layout.activity_equipment_search);
            idsByTag.put("layout/activity_family_0", R.layout.activity_family);
            idsByTag.put("layout/activity_hospital_0", R.layout.activity_hospital);
            idsByTag.put("layout/activity_hospital_search_0", R.layout.activity_hospital_search);
            idsByTag.put("layout/activity_hospital_search2_0", R.layout.activity_hospital_search2);
            idsByTag.put("layout/activity_information_0", R.layout.activity_information);
            idsByTag.put("layout/activity_list_approval_0", R.layout.activity_list_approval);
            idsByTag.put("layout/activity_list_directpay_0", R.layout.activity_list_directpay);
            idsByTag.put("layout/activity_list_equipment_0", R.layout.activity_list_equipment);
            idsByTag.put("layout/activity_list_family_0", R.layout.activity_list_family);
            idsByTag.put("layout/activity_list_hospital_0", R.layout.activity_list_hospital);
            idsByTag.put("layout/activity_list_news_0", R.layout.activity_list_news);
            idsByTag.put("layout/activity_list_service_charge_0", R.layout.activity_list_service_charge);
            idsByTag.put("layout/activity_login_0", R.layout.activity_login);
            idsByTag.put("layout/activity_main_0", R.layout.activity_main);
            idsByTag.put("layout/activity_news_0", R.layout.activity_news);
            idsByTag.put("layout/activity_personnel_0", R.layout.activity_personnel);
            idsByTag.put("layout/activity_register_0", R.layout.activity_register);
            idsByTag.put("layout/activity_resetpassword_0", R.layout.activity_resetpassword);
            idsByTag.put("layout/activity_search_directpay_0", R.layout.activity_search_directpay);
            idsByTag.put("layout/activity_service_charge_0", R.layout.activity_service_charge);
            idsByTag.put("layout/activity_service_search_0", R.layout.activity_service_search);
            idsByTag.put("layout/activity_splash_0", R.layout.activity_splash);
            idsByTag.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
            idsByTag.put("layout/activity_update_address_0", R.layout.activity_update_address);
            idsByTag.put("layout/dialog_directpay_detail_0", R.layout.dialog_directpay_detail);
            idsByTag.put("layout/dialog_hospital_0", R.layout.dialog_hospital);
            idsByTag.put("layout/dialog_newpassword_0", R.layout.dialog_newpassword);
            idsByTag.put("layout/dialog_password_0", R.layout.dialog_password);
            idsByTag.put("layout/fragment_image_viewpager_0", R.layout.fragment_image_viewpager);
            idsByTag.put("layout/item_approval_0", R.layout.item_approval);
            idsByTag.put("layout/item_directpay_0", R.layout.item_directpay);
            idsByTag.put("layout/item_directpay_detail_0", R.layout.item_directpay_detail);
            idsByTag.put("layout/item_diseases_0", R.layout.item_diseases);
            idsByTag.put("layout/item_drug_0", R.layout.item_drug);
            idsByTag.put("layout/item_drug_hospital_0", R.layout.item_drug_hospital);
            idsByTag.put("layout/item_drug_section_0", R.layout.item_drug_section);
            idsByTag.put("layout/item_equipment_0", R.layout.item_equipment);
            idsByTag.put("layout/item_family_0", R.layout.item_family);
            idsByTag.put("layout/item_filter_0", R.layout.item_filter);
            idsByTag.put("layout/item_header_0", R.layout.item_header);
            idsByTag.put("layout/item_hospital_0", R.layout.item_hospital);
            idsByTag.put("layout/item_menu_0", R.layout.item_menu);
            idsByTag.put("layout/item_moredetail_0", R.layout.item_moredetail);
            idsByTag.put("layout/item_news_0", R.layout.item_news);
            idsByTag.put("layout/item_service_charge_0", R.layout.item_service_charge);
            idsByTag.put("layout/item_weldependant_0", R.layout.item_weldependant);
        }
    }

    /**
     * Returns a fresh list holding one mapper from the androidx base adapters library, so the
     * runtime can consult that library's mappings alongside this one; the list is sized 1 to fit
     * exactly that entry, and a new mapper instance is created on every call.
     */
    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Single-root path. It looks the layout id up in layoutIds and returns null for a layout this
     * class does not know, so the caller can try another mapper; otherwise it dispatches on the
     * local number.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an id not in the table, such as a layout this mapper has
        // no entry for, so the check below doubles as a membership test.
        int localizedLayoutID = layoutIds.get(layoutId);
        if (localizedLayoutID > 0) {
            // The tag is read only for known layouts. A known layout whose root has no tag is
            // treated as an error rather than a miss, since the factory methods need the tag to
            // confirm which layout the view came from.
            Object tag = view.getTag();
            if (tag == null) {
                // Thrown before any factory method runs, so no binding constructor is called for
                // an untagged view.
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in groups of 50 per factory method
            switch ((localizedLayoutID - 1) / 50) {
                // Integer division on local - 1 puts 1–50 in case 0 and 51–100 in case 1. Without
                // the minus one, number 50 would compute 50 / 50 = 1 and be sent to the second
                // group, which has no case for it and would return null.
                case 0:
                    return createGroupOneBinding(component, view, localizedLayoutID, tag);
                case 1:
                    return createGroupTwoBinding(component, view, localizedLayoutID, tag);
                // A local number above 100 would land here; none exists in layoutIds now.
                default:
                    return null;
            }
        }
        // Unknown layout ids, including 0, end here with null.
        return null;
    }

    /**
     * Multi-root path that never builds a binding. It returns null when the array is null or
     * empty, when the layout is unknown, or when the first view has a tag, and throws only for a
     * known layout whose first view lacks a tag. The || chain is evaluated left to right, so
     * views[0] is read only after the array is known to be non-empty.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Returns the R.layout id for a tag string, or 0 when the tag is null or not in TagLookup. For
     * example "layout/item_menu_0" gives R.layout.item_menu, while "layout/item_menu_1" gives 0,
     * the same value getDataBinder treats as unknown.
     */
    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // The null test comes first so a null tag returns 0 without touching the map. The lookup
        // result is captured inside the same condition, so the map is searched only once.
        if (tag == null || (tmpVal = TagLookup.idsByTag.get(tag)) == null) {
            return 0;
        }
        // Unboxes the stored Integer; the id comes back exactly as it was put in TagLookup.
        return tmpVal.intValue();
    }

    /**
     * Returns the property name registered for a binding property id, or null when the id has no
     * entry. The table has gaps, so for example 1, 10 and 17 all give null.
     */
    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    private static class InnerBrLookup {
        /**
         * Keys are numeric binding property ids and values are their names. The 84 entries match
         * the requested capacity, so the backing arrays do not grow while the table is filled.
         * Like TagLookup, it is a nested class, so it is filled on the first convertBrIdToString
         * call.
         */
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(84);

        static {
            // Keys are put in ascending order, so each put lands at the end of SparseArray's
            // sorted key array; get then finds a key by binary search over those keys.
            sKeys.put(0, "_all");
            sKeys.put(2, "address");
            sKeys.put(3, "advanceFlag");
            sKeys.put(4, "area");
            sKeys.put(5, "areaId");
            sKeys.put(6, "areaName");
            sKeys.put(7, "bankAcc");
            sKeys.put(8, "benefitName");
            sKeys.put(9, "birthDate");
            sKeys.put(11, "building");
            sKeys.put(12, "cancerFlag");
            sKeys.put(13, "causeName");
            sKeys.put(14, "companyName");
            sKeys.put(15, "contentName");
            sKeys.put(16, "currentStatus");
            sKeys.put(18, "data");
            sKeys.put(19, "dateHeader");
            sKeys.put(20, "directpayHospital");
            sKeys.put(21, "diseaseDesc");
            sKeys.put(22, "district");
            sKeys.put(23, "distId");
            sKeys.put(24, "distName");
            sKeys.put(25, "dueName");
            sKeys.put(26, "effectiveDate");
            sKeys.put(27, "effectiveDateDisplay");
            sKeys.put(28, "email");
            sKeys.put(29, "endDate");
            sKeys.put(31, "eqpDescription");
            sKeys.put(34, "eqpId");
            sKeys.put(39, "firstName");
            sKeys.put(40, "flagBenefit");
            sKeys.put(43, "flagPerson");
            sKeys.put(44, "personStatus");
            sKeys.put(45, "flagPinup");
            sKeys.put(46, "pinup");
            sKeys.put(47, "fullName");
            sKeys.put(48, "hno");
            sKeys.put(49, "hospName");
            sKeys.put(50, "hospThName");
            sKeys.put(51, "hospType");
            sKeys.put(52, "hospTypeDesc");
            sKeys.put(54, "id");
            sKeys.put(56, "kidneyFlag");
            sKeys.put(57, "lastName");
            sKeys.put(59, "medId");
            sKeys.put(60, "medName");
            sKeys.put(62, "mobilePhone");
            sKeys.put(63, "mvillage");
            sKeys.put(64, "newPwd");
            sKeys.put(65, "ownerFullName");
            sKeys.put(67, "password");
            sKeys.put(68, "pid");
            sKeys.put(70, "ppid");
            sKeys.put(72, "processDate");
            sKeys.put(73, "processDateDisplay");
            sKeys.put(74, "province");
            sKeys.put(75, "provinceId");
            sKeys.put(76, "provinceName");
            sKeys.put(77, "rType");
            sKeys.put(79, "refPid");
            sKeys.put(80, "refPpid");
            sKeys.put(82, "relationName");
            sKeys.put(83, "releaseDate");
            sKeys.put(86, "rno");
            sKeys.put(87, "road");
            sKeys.put(88, "sexName");
            sKeys.put(89, "gender");
            sKeys.put(90, "soi");
            sKeys.put(91, "startDate");
            sKeys.put(92, "subDeptName");
            sKeys.put(94, "sumTransactionAmount");
            sKeys.put(95, "tabRelationSeqno");
            sKeys.put(96, "tel");
            sKeys.put(97, "telNo");
            sKeys.put(98, "topicName");
            sKeys.put(101, "transactionDate");
            sKeys.put(104, "typePaidDesc");
            sKeys.put(107, "userId");
            sKeys.put(108, "userlogId");
            sKeys.put(109, "viewType");
            sKeys.put(110, "viewTypeEnum");
            sKeys.put(111, "zipCode");
            sKeys.put(112, "benefit");
            sKeys.put(113, "benefitSeqno");
        }
    }
}
