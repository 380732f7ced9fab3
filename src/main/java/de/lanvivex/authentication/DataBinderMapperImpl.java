/*
 * Picks the data-binding class for each authentication layout. A layout resource id is first
 * turned into a local case number, and the root view's tag then chooses the concrete binding; the
 * tag also tells a default layout from its sw600dp wide-screen variant. LayoutTags gives the
 * reverse lookup from tag to layout id, and InnerBrLookup turns binding-variable ids into names.
 * Layouts not listed here give null or 0, so the mappers returned by collectDependencies can
 * resolve them instead.
 */
package de.lanvivex.authentication;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding6.CreatePasswordBinding;
import app.ui.binding6.CreatePasswordSpaceBinding;
import app.ui.binding6.FragmentAuthorizationBindingImpl;
import app.ui.binding6.FragmentForgotSlideBindingImpl;
import app.ui.binding6.LayoutAuthorizationSurnameBinding;
import app.ui.binding6.LayoutAuthorizationSurnameSw600dpBinding;
import app.ui.binding6.LayoutChangePasswordBindingImpl;
import app.ui.binding6.LayoutVerifyTokenBindingImpl;
import app.ui.binding6.NameAltBinding;
import app.ui.binding6.NameBinding;
import app.ui.binding6.PasswordBinding;
import app.ui.binding6.PasswordWelcomeBinding;
import app.ui.binding6.PrivacyFragmentBinding;
import app.ui.binding6.WelcomeEmailAltBinding;
import app.ui.binding6.WelcomeEmailBinding;

import consent.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout resource id to a case number. SparseIntArray.get returns 0 for an unknown id, so
   * the case numbers start at 1 and 0 means "not one of ours".
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(10);

  /**
   * Case numbers for the switch in getDataBinder, one per layout, from 1 to 10.
   */
  private static final int LAYOUT_FRAGMENTAUTHORIZATION = 1;

  private static final int LAYOUT_FRAGMENTEDITPROFILEFORGOTSTEPTHREE = 2;

  private static final int LAYOUT_FRAGMENTEDITPROFILEFORGOTSTEPTWO = 3;

  private static final int LAYOUT_FRAGMENTFORGOTSLIDE = 4;

  private static final int LAYOUT_LAYOUTAUTHORIZATIONCREATEPASSWORD = 5;

  private static final int LAYOUT_LAYOUTAUTHORIZATIONEMAIL = 6;

  private static final int LAYOUT_LAYOUTAUTHORIZATIONNAME = 7;

  private static final int LAYOUT_LAYOUTAUTHORIZATIONPASSWORD = 8;

  private static final int LAYOUT_LAYOUTAUTHORIZATIONSURNAME = 9;

  private static final int LAYOUT_PRIVACYFRAGMENT = 10;

  static {
    layoutIdMap.put(LayoutIds.fragment_authorization, LAYOUT_FRAGMENTAUTHORIZATION);
    layoutIdMap.put(LayoutIds.fragment_edit_profile_forgot_step_three, LAYOUT_FRAGMENTEDITPROFILEFORGOTSTEPTHREE);
    layoutIdMap.put(LayoutIds.fragment_edit_profile_forgot_step_two, LAYOUT_FRAGMENTEDITPROFILEFORGOTSTEPTWO);
    layoutIdMap.put(LayoutIds.fragment_forgot_slide, LAYOUT_FRAGMENTFORGOTSLIDE);
    layoutIdMap.put(LayoutIds.layout_authorization_create_password, LAYOUT_LAYOUTAUTHORIZATIONCREATEPASSWORD);
    layoutIdMap.put(LayoutIds.layout_authorization_email, LAYOUT_LAYOUTAUTHORIZATIONEMAIL);
    layoutIdMap.put(LayoutIds.layout_authorization_name, LAYOUT_LAYOUTAUTHORIZATIONNAME);
    layoutIdMap.put(LayoutIds.layout_authorization_password, LAYOUT_LAYOUTAUTHORIZATIONPASSWORD);
    layoutIdMap.put(LayoutIds.layout_authorization_surname, LAYOUT_LAYOUTAUTHORIZATIONSURNAME);
    layoutIdMap.put(LayoutIds.privacy_fragment, LAYOUT_PRIVACYFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below: the base adapters plus three modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.lanvivex.kit.DataBinderMapperImpl());
    result.add(new de.lanvivex.shared.DataBinderMapperImpl());
    result.add(new de.lanvivex.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unlisted layout id yields 0, skips the switch and ends in the final null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout this mapper owns, a root view with no tag is an error rather than a null
      // result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTAUTHORIZATION: {
          // The tag must name the exact layout file; any other value throws, even when the layout
          // id matched.
          if ("layout/fragment_authorization_0".equals(tag)) {
            return new FragmentAuthorizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authorization is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILEFORGOTSTEPTHREE: {
          if ("layout/fragment_edit_profile_forgot_step_three_0".equals(tag)) {
            // Step three of the forgot flow is bound by the change-password binding class.
            return new LayoutChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile_forgot_step_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILEFORGOTSTEPTWO: {
          if ("layout/fragment_edit_profile_forgot_step_two_0".equals(tag)) {
            // Step two of the forgot flow is bound by the verify-token binding class.
            return new LayoutVerifyTokenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile_forgot_step_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTSLIDE: {
          if ("layout/fragment_forgot_slide_0".equals(tag)) {
            return new FragmentForgotSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUTHORIZATIONCREATEPASSWORD: {
          // Two layout folders share this id, so the tag's folder prefix picks the class. For
          // example, tag "layout-sw600dp/layout_authorization_create_password_0" gives
          // CreatePasswordSpaceBinding, and "layout/layout_authorization_create_password_0" gives
          // CreatePasswordBinding.
          if ("layout-sw600dp/layout_authorization_create_password_0".equals(tag)) {
            return new CreatePasswordSpaceBinding(component, view);
          }
          if ("layout/layout_authorization_create_password_0".equals(tag)) {
            return new CreatePasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_authorization_create_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUTHORIZATIONEMAIL: {
          // Here the default folder is tested first. The two tags differ, so the order of the
          // checks does not change the result.
          if ("layout/layout_authorization_email_0".equals(tag)) {
            return new WelcomeEmailBinding(component, view);
          }
          if ("layout-sw600dp/layout_authorization_email_0".equals(tag)) {
            return new WelcomeEmailAltBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_authorization_email is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUTHORIZATIONNAME: {
          // A default-folder tag gives NameBinding and a sw600dp tag gives NameAltBinding; any
          // other tag throws.
          if ("layout/layout_authorization_name_0".equals(tag)) {
            return new NameBinding(component, view);
          }
          if ("layout-sw600dp/layout_authorization_name_0".equals(tag)) {
            return new NameAltBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_authorization_name is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUTHORIZATIONPASSWORD: {
          // The sw600dp variant of the password layout is bound by PasswordWelcomeBinding.
          if ("layout/layout_authorization_password_0".equals(tag)) {
            return new PasswordBinding(component, view);
          }
          if ("layout-sw600dp/layout_authorization_password_0".equals(tag)) {
            return new PasswordWelcomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_authorization_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUTHORIZATIONSURNAME: {
          // For the surname layout the sw600dp tag is checked before the default one.
          if ("layout-sw600dp/layout_authorization_surname_0".equals(tag)) {
            return new LayoutAuthorizationSurnameSw600dpBinding(component, view);
          }
          if ("layout/layout_authorization_surname_0".equals(tag)) {
            return new LayoutAuthorizationSurnameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_authorization_surname is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVACYFRAGMENT: {
          if ("layout/privacy_fragment_0".equals(tag)) {
            return new PrivacyFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for privacy_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside layoutIdMap, since every listed case either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a listed layout. Every path of this
      // overload ends in null or the missing-tag exception.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without a map lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    // Returns 0 for an unknown tag, the same "no layout" value that layoutIdMap gives for an
    // unknown id.
    return tmpVal == null ? 0 : tmpVal;
  }

  public abstract static class LayoutTags {
    /**
     * Holds fifteen tags for ten layouts. Each of the five authorization layouts with an sw600dp
     * variant has two tags mapped to the same id.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(15);

    static {
      tagToLayoutId.put("layout/fragment_authorization_0", LayoutIds.fragment_authorization);
      tagToLayoutId.put("layout/fragment_edit_profile_forgot_step_three_0", LayoutIds.fragment_edit_profile_forgot_step_three);
      tagToLayoutId.put("layout/fragment_edit_profile_forgot_step_two_0", LayoutIds.fragment_edit_profile_forgot_step_two);
      tagToLayoutId.put("layout/fragment_forgot_slide_0", LayoutIds.fragment_forgot_slide);
      tagToLayoutId.put("layout-sw600dp/layout_authorization_create_password_0", LayoutIds.layout_authorization_create_password);
      tagToLayoutId.put("layout/layout_authorization_create_password_0", LayoutIds.layout_authorization_create_password);
      tagToLayoutId.put("layout/layout_authorization_email_0", LayoutIds.layout_authorization_email);
      tagToLayoutId.put("layout-sw600dp/layout_authorization_email_0", LayoutIds.layout_authorization_email);
      tagToLayoutId.put("layout/layout_authorization_name_0", LayoutIds.layout_authorization_name);
      tagToLayoutId.put("layout-sw600dp/layout_authorization_name_0", LayoutIds.layout_authorization_name);
      tagToLayoutId.put("layout/layout_authorization_password_0", LayoutIds.layout_authorization_password);
      tagToLayoutId.put("layout-sw600dp/layout_authorization_password_0", LayoutIds.layout_authorization_password);
      tagToLayoutId.put("layout-sw600dp/layout_authorization_surname_0", LayoutIds.layout_authorization_surname);
      tagToLayoutId.put("layout/layout_authorization_surname_0", LayoutIds.layout_authorization_surname);
      tagToLayoutId.put("layout/privacy_fragment_0", LayoutIds.privacy_fragment);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

    static {
      // Id 0 is the catch-all binding variable, named "_all".
      sKeys.put(0, "_all");
    }
  }
}
