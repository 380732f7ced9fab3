/*
 * Screen view contract for a welcome-back bonus screen. The caller pushes a time range, sections,
 * banners, items and a bonus, sets button and message state, and switches between loading, error,
 * empty and hidden content.
 */
package home.presenter;

import de.lanvivex.banners.adapter.data.AdditionalBannerSection;
import de.lanvivex.domain.bonus.data.WelcomeBackBonusUI;

import java.util.List;

import app.core2.ScreenView;

public interface WelcomeBackView extends ScreenView {

  /**
   * Both bounds are raw long values, and the contract fixes no unit for them.
   */
  void showTimeRange(long startTime, long endTime);

  void showSection(List elements);

  void showBonus(WelcomeBackBonusUI bonus);

  void showAdditionalBanner(AdditionalBannerSection section);

  void showItems(List items);

  void setButtonState(boolean isTimeRangeStragyEnabled, String bonusValue);

  void showBanners(List banners);

  void setMessageState(boolean hideMessageByBonusType, String message);

  void setVisible(boolean enabled);

  void showMessage3(String message);

  void showError();

  void showEmpty();

  void showLoading();

  void hideContent();

  void showAdditionalItems(List items);

  void showList(List items);
}
