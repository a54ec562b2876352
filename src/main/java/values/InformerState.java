package values;

import ru.valridex.intradesk.R;

/**
 * Labels of the client company card: the sticky headers of its info list and the titles of its
 * sections (app.clientdetail.NavigationItem).
 */
public abstract class InformerState {
    public static final int stickyHeaderLabel1 = R.string.client_contact_person;

    public static final int stickyHeaderLabel2 = R.string.client_detail_contacts;

    public static final int stickyHeaderLabel3 = R.string.client_detail_additional;

    public static final int firstItemLabel = R.string.client_detail_info;

    public static final int secondItemLabel = R.string.client_detail_users;

    public static final int thirdItemLabel = R.string.client_detail_tasks;

    public static final int fourthItemLabel = R.string.client_detail_comments;

    public static final int fifthItemLabel = R.string.client_detail_files;
}
