/*
 * Holds one material's Gemius Stream data with getters and setters only. None of the setters
 * checks or copies its argument, so limits such as the number of category ids are not enforced
 * here. The accounts collection and the categories stack are kept by reference, so later changes
 * the caller makes to them stay visible through the getters.
 */
package pl.prinodex.gemiusstream;

import java.util.Collection;
import java.util.Stack;

import pl.prinodex.flexistats.BaseSystemInfo;

/**
 * Describes one material for Gemius Stream: the categorisation vector (title, distributor, key
 * category, type, group, player), the accounts hits go to, the service URL, the category tree
 * ids (at most 6, as strings) and the length in seconds.
 */
public class GemiusStreamSystemInfo extends BaseSystemInfo {

	private String title;
	private String distributor;
	private String keyCategory;
	private String mediaType;
	private String group;
	private String player;
	private String service;
	private String additionalVector;
	/**
	 * A long, unlike the int length the Prism description uses.
	 */
	private long videoLength;
	/**
	 * May be null; stored as given.
	 */
	private Collection<String> accounts;
	/**
	 * A Stack as given, with nothing here limiting its size or checking its entries.
	 */
	private Stack<String> categoriesStack;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDistributor() {
		return distributor;
	}

	public void setDistributor(String distributor) {
		this.distributor = distributor;
	}

	public String getKeyCategory() {
		return keyCategory;
	}

	public void setKeyCategory(String keyCategory) {
		this.keyCategory = keyCategory;
	}

	public String getMediaType() {
		return mediaType;
	}

	public void setMediaType(String mediaType) {
		this.mediaType = mediaType;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public String getPlayer() {
		return player;
	}

	public void setPlayer(String player) {
		this.player = player;
	}

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public String getAdditionalVector() {
		return additionalVector;
	}

	public void setAdditionalVector(String additionalVector) {
		this.additionalVector = additionalVector;
	}

	public long getVideoLength() {
		return videoLength;
	}

	public void setVideoLength(long videoLength) {
		this.videoLength = videoLength;
	}

	public Collection<String> getAccounts() {
		return accounts;
	}

	public void setAccounts(Collection<String> accounts) {
		this.accounts = accounts;
	}

	public Stack<String> getCategoriesStack() {
		return categoriesStack;
	}

	public void setCategoriesStack(Stack<String> categoriesStack) {
		this.categoriesStack = categoriesStack;
	}
}
