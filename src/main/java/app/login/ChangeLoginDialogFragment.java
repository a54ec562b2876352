/*
 * Shows a dialog that lists users grouped under headers made from each user's host, and hands the
 * user picked to a result listener. Each constructor wires ProfilesAdapter to this fragment
 * through ProfileClickFunction, so a row click runs handleProfileClick, which calls the listener
 * and dismisses the dialog. The list is built in onViewCreated from the users stored in the
 * fragment's arguments, so the arguments decide what is shown. onStart stretches the dialog window
 * to the screen width.
 */
package app.login;

import N2.k_2;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.collections.CollectionsKt;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.profiles.ProfilesAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.PropertyReference1Impl;
import d9.p_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.text.StringsKt;

import ru.valridex.intradesk.common.data.model.StringValueKt;
import ru.valridex.intradesk.data.model.user.User;
import ru.valridex.intradesk.databinding.FragmentDialogChangeLoginBinding;
import ru.valridex.intradesk.ui.login.LoginActivity;

public final class ChangeLoginDialogFragment extends DialogFragment {

    public static final class Companion {

        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    static final kotlin.reflect.KProperty[] viewBindingProperties = new kotlin.reflect.KProperty[]{
            kotlin.jvm.internal.Reflection.property1(new PropertyReference1Impl(ChangeLoginDialogFragment.class, "viewBinding", "getViewBinding()Lru/valridex/intradesk/databinding/FragmentDialogChangeLoginBinding;", 0))
    };

    public static final Companion companion = new Companion(null);
    public static final int stabilityFlag = 8;

    /**
     * Built in each constructor before any view exists; onViewCreated later fills it and attaches
     * it to the RecyclerView.
     */
    private final ProfilesAdapter profilesAdapter;

    private final List usersList;

    /**
     * Receives the selected User; the dialog is dismissed right after it returns.
     */
    private final Function1 resultListener;

    private final ViewBindingProperty viewBindingDelegate = k_2.a(this, FragmentDialogChangeLoginBinding.class, CreateMethod.BIND);

    public ChangeLoginDialogFragment(List usersList, Function1 resultListener) {
        super(2131558492);
        p_2.g(usersList, "usersList");
        p_2.g(resultListener, "resultListener");
        this.usersList = usersList;
        this.resultListener = resultListener;
        // ProfileClickFunction keeps this fragment as its receiver, so adapter clicks land in
        // handleProfileClick.
        this.profilesAdapter = new ProfilesAdapter(new ProfileClickFunction(this));
        // The users go into the arguments as well, so a dialog the system rebuilds lists them too.
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList("usersList", new ArrayList(usersList));
        setArguments(arguments);
    }

    /**
     * The system rebuilds the dialog through this one: the users come back from the arguments, and
     * the pick goes to the sign-in screen's view model, as LoginActivity's own listener does.
     */
    public ChangeLoginDialogFragment() {
        super(2131558492);
        this.usersList = new ArrayList();
        this.resultListener = user -> {
            ((LoginActivity) requireActivity()).getViewModel().onProceedWithUser((User) user);
            return kotlin.Unit.INSTANCE;
        };
        this.profilesAdapter = new ProfilesAdapter(new ProfileClickFunction(this));
    }

    /**
     * Static bridge that ProfileClickFunction calls, since handleProfileClick is private.
     */
    public static final void handleAdapterClick(ChangeLoginDialogFragment fragment, ProfilesAdapter.ClickHandler clickHandler) {
        fragment.handleProfileClick(clickHandler);
    }

    private final void handleProfileClick(ProfilesAdapter.ClickHandler clickHandler) {
        // Only SelectHandler clicks act; any other ClickHandler kind calls nothing and leaves the
        // dialog open.
        if (clickHandler instanceof ProfilesAdapter.ClickHandler.SelectHandler) {
            this.resultListener.invoke(((ProfilesAdapter.ClickHandler.SelectHandler) clickHandler).getUser());
            dismiss();
        }
    }

    private final FragmentDialogChangeLoginBinding getViewBinding() {
        return (FragmentDialogChangeLoginBinding) this.viewBindingDelegate.getValue(this, viewBindingProperties[0]);
    }

    private static final void onCloseButtonClick(ChangeLoginDialogFragment changeLoginDialogFragment, View view) {
        p_2.g(changeLoginDialogFragment, "this$0");
        changeLoginDialogFragment.dismiss();
    }

    @Override
    public void onStart() {
        Window window;
        Window window2;
        super.onStart();
        Dialog dialog = getDialog();
        // Re-reads the window's attributes, sets width to -1 (MATCH_PARENT) and writes them back,
        // so the dialog spans the screen width while its height is left unchanged.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            Dialog dialog2 = getDialog();
            WindowManager.LayoutParams layoutParams = null;
            if (!(dialog2 == null || (window2 = dialog2.getWindow()) == null || (layoutParams = window2.getAttributes()) == null)) {
                layoutParams.width = -1;
            }
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        p_2.g(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // 1 is the vertical orientation, so dividers are drawn between stacked rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), 1);
        Drawable drawable = view.getContext().getDrawable(2131230900);
        // If getDrawable returns null the decoration keeps its default divider.
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable);
        }
        List arrayList = CollectionsKt.createListBuilder();
        // Group the users by tenant; each group gets a header followed by its users.
        Map linkedHashMap = new LinkedHashMap();
        // Users are read from the arguments, so the list is the same after the system rebuilds the
        // dialog; LinkedHashMap keeps hosts in first-seen order, and users keep their order within
        // a host.
        for (Object next : requireArguments().getParcelableArrayList("usersList")) {
            String host = ((User) next).getHost();
            Object obj = linkedHashMap.get(host);
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap.put(host, obj);
            }
            ((List) obj).add(next);
        }
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            // For example, hosts "tenant:a", "tenant:b", "tenant:a" give header "a" with two
            // users, then header "b" with one; a host without the "tenant:" prefix is shown as it
            // is.
            arrayList.add(new ProfilesAdapter.ListDataType.Header(StringValueKt.toNativeStringValue(StringsKt.removePrefix((String) entry.getKey(), "tenant:"))));
            for (User userItem : (Iterable<User>) entry.getValue()) {
                arrayList.add(new ProfilesAdapter.ListDataType.Item(userItem));
            }
        }
        // The flat list of headers and items goes to the adapter in one submission, before the
        // RecyclerView is set up.
        this.profilesAdapter.submitProfiles(CollectionsKt.build(arrayList), false);
        RecyclerView recyclerView = getViewBinding().recyclerView;
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this.profilesAdapter);
        // The close button dismisses without calling the listener, so no user is picked.
        getViewBinding().button.setOnClickListener(( clickedView ) -> onCloseButtonClick(this, clickedView));
    }
}
