/*
 * Holds one bookmark as read from the book_mark table: an int id plus page, description and date
 * strings, all in final fields. equals compares all four fields, using Objects.equals so that a
 * null string equals only another null.
 */
package app.reader;

import java.util.Objects;

public final class BookMark {
	public final String date;
	public final String description;
	public final int id;
	public final String page;

	public BookMark(int id, String page, String description, String date) {
		this.id = id;
		this.page = page;
		this.description = description;
		this.date = date;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof BookMark)) {
			return false;
		}
		BookMark bookMark = (BookMark) obj;
		if (this.id != bookMark.id) {
			return false;
		}
		if (!Objects.equals(this.page, bookMark.page)) {
			return false;
		}
		if (!Objects.equals(this.description, bookMark.description)) {
			return false;
		}
		if (!Objects.equals(this.date, bookMark.date)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// The fields are folded in the order id, page, description, date: the running value is
		// multiplied by 31 before each next field's hash is added, so bookmarks that are equal
		// under equals get the same value.
		return (((((this.id * 31) + this.page.hashCode()) * 31) + this.description.hashCode()) * 31) + this.date.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("Book_Mark(id=");
		sb.append(this.id);
		sb.append(", page=");
		sb.append(this.page);
		sb.append(", description=");
		sb.append(this.description);
		sb.append(", date=");
		sb.append(this.date);
		sb.append(")");
		return sb.toString();
	}
}
