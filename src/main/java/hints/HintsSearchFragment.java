/*
 * Shows a full-screen hint search and returns the chosen hint to the screen that opened it.
 * Companion.newInstance stores a request key and a HintsSearchConfig in the arguments. onCreate
 * reads the config back, builds a Dagger component and injects the view model, so it must run
 * before anything calls getViewModel. onViewCreated sets the Compose content, which collects the
 * view model's search keys and hints and keeps a local keyword state, and then shows the keyboard.
 * A tapped hint reaches returnResult, which posts a fragment result under the request key and
 * closes the screen through the activity's back handling.
 */
package hints;

import app.ids.ColorIds;
import app.scrollbar.FragmentExtensionsKt;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import r0.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import D0.ComposableLambdaKt;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentKt;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import di.DaggerHintsSearchComponent;
import di.HintsDependenciesHolder;
import di.HintsSearchComponent;
import di.HintsSearchModule;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import ru.valridex.intradesk.common.data.model.HintsSearchConfig;
import ru.valridex.intradesk.common.data.model.HintsSearchResult;
import ru.valridex.intradesk.hints.databinding.FragmentHintsSearchBinding;

public final class HintsSearchFragment extends Fragment {

    public static final Companion COMPANION = new Companion(null);

    /** Kotlin callers name this class's factory directly (EmployeeActivity): it hands on to the companion's. */
    public static HintsSearchFragment newInstance(String requestResultKey, HintsSearchConfig searchConfig) {
        return COMPANION.newInstance(requestResultKey, searchConfig);
    }
    public static final int HINTS_FLAGS = 8;
    private final ViewBindingProperty binding = N2.k_2.a(this, FragmentHintsSearchBinding.class, CreateMethod.BIND);
    /**
     * This field is expected to be set by the inject call in onCreate. It is read through
     * getViewModel, which throws while the field is still null.
     */
    public HintsSearchViewModel viewModel;

    // Property metadata used by the view binding delegate.
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(HintsSearchFragment.class, "viewBinding", "getViewBinding()Lru/valridex/intradesk/hints/databinding/FragmentHintsSearchBinding;", 0))};

    /**
     * The constructor passes ColorIds.resourceId as the Fragment content layout id, so the
     * framework inflates that layout as this fragment's view. setupContent later finds composeView
     * inside that view.
     */
    public HintsSearchFragment() {
        super(ColorIds.resourceId);
    }

    /**
     * Combines the shared dependencies from HintsDependenciesHolder with a module that receives
     * this fragment and the search config. onCreate calls this once with the config taken from the
     * arguments.
     */
    private final HintsSearchComponent buildSearchComponent(HintsSearchConfig searchConfig) {
        return DaggerHintsSearchComponent.builder()
                .hintsDependencies(HintsDependenciesHolder.INSTANCE.getDependencies())
                .hintsSearchModule(new HintsSearchModule(this, searchConfig))
                .build();
    }

    /**
     * The keyboard is hidden first, and then the activity's back handling is triggered. If no
     * activity is attached, only the keyboard step runs and the screen stays open.
     */
    private final void closeScreen() {
        FragmentExtensionsKt.hideKeyboard(this);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    private final FragmentHintsSearchBinding getBinding() {
        return (FragmentHintsSearchBinding) binding.getValue(this, delegatedProperties[0]);
    }

    /**
     * Installs the root composable into the binding's composeView. This needs the inflated view,
     * which is why it is called from onViewCreated and not from onCreate.
     */
    private final void setupContent() {
        getBinding().composeView.setContent(ComposableLambdaKt.composableLambdaInstance(-147877892, true, new Function2() {
            private static String getKeyword(MutableState keywordState) {
                return (String) keywordState.getValue();
            }

            private static boolean isKeywordBlank(MutableState keywordState) {
                Intrinsics.checkNotNullParameter(keywordState, "$searchKeyword$delegate");
                return StringsKt.isBlank(getKeyword(keywordState));
            }

            public final void render(Composer composer, int changed) {
                // The body is skipped when no inputs changed and the composer allows skipping.
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // collectAsState turns the view model's streams into Compose state, so the content
                // below recomposes on each new value. The search keys start as an empty list until
                // their source emits.
                State keywords = SnapshotStateKt.collectAsState(getViewModel().getSearchKeys(), CollectionsKt.emptyList(), null, composer, 72, 2);
                State hintsResult = SnapshotStateKt.collectAsState(getViewModel().getHints(), null, composer, 8, 1);
                composer.startReplaceGroup(1711469954);
                Object rememberedValue = composer.rememberedValue();
                Composer.Companion companion = Composer.Companion;
                // The keyword state is created only on the first composition and then reused from
                // the composer's remembered slot. It starts empty, and typed text survives later
                // recompositions.
                if (rememberedValue == companion.getEmpty()) {
                    rememberedValue = app.frame.SnapshotStateKt.mutableStateOf$default("", null, 2, null);
                    composer.updateRememberedValue(rememberedValue);
                }
                MutableState keyword = (MutableState) rememberedValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1711472634);
                Object rememberedValue2 = composer.rememberedValue();
                if (rememberedValue2 == companion.getEmpty()) {
                    // Wrapping isBlank in derivedStateOf means readers of keywordBlank recompose
                    // only when blankness flips, not on every keystroke. For example, typing "a"
                    // and then "ab" causes only one flip.
                    rememberedValue2 = SnapshotStateKt.derivedStateOf(() -> isKeywordBlank(keyword));
                    composer.updateRememberedValue(rememberedValue2);
                }
                State keywordBlank = (State) rememberedValue2;
                composer.endReplaceGroup();
                // TopBarContent gets the fragment so its back icon can close the screen.
                // SearchResultsContent receives the keyword state, the blank flag, the fragment
                // and both collected states.
                ScaffoldKt.a(null, null, ComposableLambdaKt.rememberComposableLambda(-1623755007, true, new TopBarContent(HintsSearchFragment.this), composer, 54), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                        ComposableLambdaKt.rememberComposableLambda(182953530, true, new SearchResultsContent(keyword, HintsSearchFragment.this, keywordBlank, hintsResult, keywords), composer, 54), composer, 384, 12582912, 131067);
            }
            @Override
            public Object invoke(Object obj, Object obj2) {
                render((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * A result is posted only when the arguments carry a requestKey, and it travels under
     * hints_result_key. Without that key nothing is delivered, but the screen still closes either
     * way.
     */
    private final void returnResult(HintsSearchResult result) {
        BaseBundle bundle = getArguments();
        String string;
        if (bundle != null && (string = bundle.getString("requestKey")) != null) {
            FragmentKt.setFragmentResult(this, string, BundleKt.bundleOf(TuplesKt.to("hints_result_key", result)));
        }
        closeScreen();
    }

    public final HintsSearchViewModel getViewModel() {
        HintsSearchViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            return viewModel;
        }
        // The uninitialized-property exception is raised whenever injection has not happened yet.
        // Because that call always throws, the return null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // super runs first, and setupContent depends on the view that has just been created. The
        // keyboard is then shown as soon as the content is in place.
        super.onViewCreated(view, savedInstanceState);
        setupContent();
        FragmentExtensionsKt.showKeyboard(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        Parcelable parcelable = arguments != null ? (Parcelable) arguments.getParcelable("resultTypes") : null;
        // The resultTypes argument must be present. A missing arguments bundle or a missing entry
        // fails this check before any component is built. Injection happens here, ahead of
        // onViewCreated, which reads the view model.
        Intrinsics.checkNotNull(parcelable);
        buildSearchComponent((HintsSearchConfig) parcelable).inject(this);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Both arguments must be non-null. The key later names the fragment result in
         * returnResult, and the config is read back as resultTypes in onCreate.
         */
        public final HintsSearchFragment newInstance(String requestResultKey, HintsSearchConfig searchConfig) {
            Intrinsics.checkNotNullParameter(requestResultKey, "requestResultKey");
            Intrinsics.checkNotNullParameter(searchConfig, "searchConfig");
            HintsSearchFragment fragment = new HintsSearchFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("requestKey", requestResultKey), TuplesKt.to("resultTypes", searchConfig)));
            return fragment;
        }
    }

    /**
     * This static entry point lets NavigationIconContent reach the private closeScreen from inside
     * its Compose callback.
     */
    public static final void onBackPressedFromCompose(HintsSearchFragment fragment) {
        fragment.closeScreen();
    }

    /**
     * This static entry point lets HintItemContent reach the private returnResult when a hint row
     * is clicked.
     */
    public static final void onHintSelected(HintsSearchFragment fragment, HintsSearchResult result) {
        fragment.returnResult(result);
    }
}
