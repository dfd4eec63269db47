/*
 * Wraps an ArrayList of DongNuoc and answers whether any entry is live and where the first live
 * one is.
 */
package vn.privorix.hungbia.objects;

import java.util.ArrayList;

public class ListDongNuoc {
	private ArrayList<DongNuoc> listDongNuoc;

	// ===============================================
	// Constructor
	// ===============================================
	public ListDongNuoc(ArrayList<DongNuoc> listDongNuoc) {
		// Keeps the caller's list itself, so later changes through either reference show up in
		// both.
		this.listDongNuoc = listDongNuoc;
	}

	public ListDongNuoc() {
		this.listDongNuoc = new ArrayList<DongNuoc>();
	}

	// ===============================================
	// Getter & Setter
	// ===============================================
	public ArrayList<DongNuoc> getListDongNuoc() {
		return listDongNuoc;
	}

	public DongNuoc getDongNuoc(int pPosition) {
		// Throws IndexOutOfBoundsException when pPosition is outside 0 to size - 1.
		return listDongNuoc.get(pPosition);
	}

	public void setListDongNuoc(ArrayList<DongNuoc> listDongNuoc) {
		this.listDongNuoc = listDongNuoc;
	}

	// ===============================================
	// Methods
	// ===============================================

	public void add(DongNuoc dongNuoc) {
		this.listDongNuoc.add(dongNuoc);
	}

	public boolean checkLife() {
		// Stops at the first live entry; an empty list returns false.
		for (int i = 0; i < this.listDongNuoc.size(); i++) {
			if (this.listDongNuoc.get(i).isLife()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the index of the first live entry, so [off, live, live] gives 1; -1 means none is
	 * live or the list is empty.
	 */
	public int getIndexLife() {
		for (int i = 0; i < this.listDongNuoc.size(); i++) {
			if (this.listDongNuoc.get(i).isLife())
				return i;
		}
		return -1;
	}
}
