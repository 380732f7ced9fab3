/*
 * Plain data holder exposed only through getters, with no setters. Every field but
 * isAvailableLanvivexPlus starts null until something outside this class fills it.
 */
package de.lanvivex.core.models;

import de.lanvivex.core.models.api.response.PushAction;
import de.lanvivex.core.models.entity.project.ProjectEntity;

import java.util.List;

public class System {

	/**
	 * A Boolean wrapper, so it can be null, and unboxing it directly would then throw
	 * NullPointerException.
	 */
	private Boolean dailyAccessBonus;
	/**
	 * Defaults to true, so it stays true unless the field is filled with another value.
	 */
	private Boolean isAvailableLanvivexPlus = true;

	private String currentVersion;
	private String latestVersion;
	private String bannerGifUrl;
	private String youtubeBanner;

	private List<Input> inputCoupons;
	private List<Image> banners;
	private List<Long> updatedRetoures;

	private Promotion promotion;
	private PushAction pushaction;

	private ProjectEntity project;


	public String getBannerGifUrl() {
		return bannerGifUrl;
	}

	public List<Image> getBanners() {
		return banners;
	}

	public String getCurrentVersion() {
		return currentVersion;
	}

	public Boolean getDailyAccessBonus() {
		return dailyAccessBonus;
	}

	public List<Input> getInputCoupons() {
		return inputCoupons;
	}

	public String getLatestVersion() {
		return latestVersion;
	}

	public ProjectEntity getProject() {
		return project;
	}

	public Promotion getPromotion() {
		return promotion;
	}

	public PushAction getPushaction() {
		return pushaction;
	}

	public List<Long> getUpdateRetoures() {
		// The getter name drops the "d" of the field it returns.
		return updatedRetoures;
	}

	public String getVideoUrl() {
		// Returns the youtubeBanner field.
		return youtubeBanner;
	}

	public Boolean isAvailableLanvivexPlus() { return isAvailableLanvivexPlus; }
}
