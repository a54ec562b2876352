/*
 * Shows a list of filter states in Compose, placed inside a view-binding layout, and lets the user
 * pick one as a result for another screen. newInstance puts a request key and a
 * FiltersSearchConfig into the arguments. onCreate reads the config back, builds a DI component
 * from it and injects the view model before any view exists. onViewCreated sets the Compose
 * content: a bar with a close button and title, and a body that collects the view model's filters
 * flow into a LazyColumn. Tapping an item posts a FiltersSearchResult under the stored request key
 * and closes the screen, which the close button also does.
 */
package filters;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import N2.k_2;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import P0.t0_2;

import A1.h_2;
import androidx.compose.ui.unit.TextUnitKt;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import f0.SizeKt;
import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import D0.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

import f0.Q_2;
import androidx.compose.foundation.layout.RowScope;

import g0.x_2;
import androidx.compose.foundation.lazy.LazyListScope;

import r0.A0_2;
import r0.f1_2;
import r0.g_2;

import androidx.compose.ui.text.font.FontWeight;

import app.frame.A1_2;

import z1.j_2;
import z1.t_2;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import ru.valridex.intradesk.common.data.model.FilterState;
import ru.valridex.intradesk.common.data.model.FiltersSearchConfig;
import ru.valridex.intradesk.common.data.model.FiltersSearchResult;
import ru.valridex.intradesk.common.data.model.StateVisualType;
import ru.valridex.intradesk.filters.R;
import ru.valridex.intradesk.filters.databinding.FragmentFiltersSearchBinding;

import app.editor.DropDownItemComposables;
import app.editor.IconButtons;

import filters.di.FiltersComponent;
import filters.di.FiltersComponentFactory;
import filters.di.FiltersDepsHolder;
import filters.di.FiltersModule;

import app.scrollbar.FragmentExtensionsKt;

import app.informer.ListItem;

import theme.AppColors;
import theme.AppFonts;

public final class FiltersSearchFragment extends Fragment {

  /**
   * Reflective reference to the viewBinding property; the delegate needs it as the key argument of
   * getValue, and index 0 is the only entry.
   */
  static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(FiltersSearchFragment.class, "viewBinding",
      "getViewBinding()Lru/valridex/intradesk/filters/databinding/FragmentFiltersSearchBinding;", 0))};

  public static final Companion Companion = new Companion(null);

  /** Kotlin callers name this class's factory directly (EmployeeActivity): it hands on to the companion's. */
  public static FiltersSearchFragment newInstance(String requestResultKey, FiltersSearchConfig searchConfig) {
    return Companion.newInstance(requestResultKey, searchConfig);
  }

  public static final int $stable;

  /**
   * Public so it can be assigned from outside, for example by ViewModelBinder.setViewModel. It
   * stays null until injection, and getViewModel throws while it is null.
   */
  public FiltersSearchViewModel viewModel;

  /**
   * CreateMethod.BIND binds the view that Fragment inflated from the layout passed to super rather
   * than inflating its own, so getViewBinding only works once that view exists.
   */
  private final ViewBindingProperty viewBinding$delegate = k_2.a(this, FragmentFiltersSearchBinding.class, CreateMethod.BIND);

  static {
    $stable = 8;
  }

  public FiltersSearchFragment(){
    // Passing the layout id lets Fragment inflate fragment_filters_search itself, so no
    // onCreateView override is needed.
    super(R.layout.fragment_filters_search);
  }

  /**
   * Static bridge so the Compose click lambdas can reach the private closeScreen.
   */
  public static final void onNavigationClick(FiltersSearchFragment fragment) {
    fragment.closeScreen();
  }

  /**
   * Static bridge to the private returnResult, used by each value item's click lambda.
   */
  public static final void publishResult(FiltersSearchFragment fragment, FiltersSearchResult searchResult) {
    fragment.returnResult(searchResult);
  }

  /**
   * FiltersDepsHolder.instance must already hold deps when onCreate runs. The module receives this
   * fragment and the config taken from the arguments.
   */
  private final FiltersComponent buildComponent(FiltersSearchConfig searchConfig) {
    return FiltersComponentFactory.create()
                       .deps(FiltersDepsHolder.instance.getDeps())
                       .filtersModule(new FiltersModule(this, searchConfig))
                       .build();
  }

  /**
   * Hides the keyboard that onViewCreated opened. When the fragment is detached getActivity is
   * null, so only the keyboard is hidden and no back press happens.
   */
  private final void closeScreen() {
    FragmentExtensionsKt.hideKeyboard(this);
    ComponentActivity activity = getActivity();
    if (activity != null) {
      activity.onBackPressed();
    }
  }

  /**
   * Reads the current snapshot value; because drawContent gives it an empty initial value, the
   * result is never null.
   */
  private static final List getResultStates(State state) {
    return (List) state.getValue();
  }

  /**
   * Each build of the lazy list walks the whole current list in order. HeaderItems go through
   * x_2.b and ValueItems through x_2.f, and any other ListItem subtype throws
   * NoWhenBranchMatchedException. Each item's lambda captures its stateItem, so later list changes
   * rebuild the lambdas rather than mutate them.
   */
  private static final Unit buildResultsList(State resultStates, FiltersSearchFragment fragment, LazyListScope $this$LazyColumn) {
    for (final ListItem stateItem : (List<ListItem>) getResultStates(resultStates)) {
      if (stateItem instanceof ListItem.HeaderItem) {
        x_2.b($this$LazyColumn, null, null, ComposableLambdaKt.composableLambdaInstance(-1304612760, true, new Function3<LazyItemScope, Composer, Integer, Unit>() {
          @Override
          public Unit invoke(LazyItemScope $this$stickyHeader, Composer composer, Integer changed) {
            Intrinsics.checkNotNullParameter($this$stickyHeader, "$this$stickyHeader");
            // Compose skip check: when no input changed and the composer allows skipping, the
            // previous output of this group is reused.
            if ((changed & 0x51) == 16 && composer.getSkipping()) {
              composer.skipToGroupEnd();
              return Unit.INSTANCE;
            }
            // The header text comes from the item's string resource id, resolved in the current
            // configuration.
            DropDownItemComposables.SectionHeader(StringResources_androidKt.stringResource(((ListItem.HeaderItem) stateItem).getNameStringId(), composer, 0), 0L, composer, 0, 2);
            return Unit.INSTANCE;
          }
        }), 3, null);
        continue;
      }
      if (!(stateItem instanceof ListItem.ValueItem)) {
        throw new NoWhenBranchMatchedException();
      }
      x_2.f($this$LazyColumn, null, null, ComposableLambdaKt.composableLambdaInstance(198951426, true, new Function3<LazyItemScope, Composer, Integer, Unit>() {
        @Override
        public Unit invoke(LazyItemScope $this$item, Composer composer, Integer changed) {
          Intrinsics.checkNotNullParameter($this$item, "$this$item");
          if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
          }
          // The FilterState id acts as the remember key for the icon below.
          long id = ((FilterState) ((ListItem.ValueItem) stateItem).getData()).getId();
          // The icon of the state's visual type is remembered per state id
          composer.startReplaceGroup(530466454);
          boolean invalid = composer.changed(id);
          Object it = composer.rememberedValue();
          // The icon is recomputed on first composition (empty sentinel) or when the slot shows a
          // different id. For example, a CALENDAR state yields ic_state_calendar, and that value
          // is reused until the id at this position changes.
          if (invalid || it == Composer.Companion.getEmpty()) {
            StateVisualType visualType = ((FilterState) ((ListItem.ValueItem) stateItem).getData()).getVisualType();
            int iconId;
            switch (visualType) {
              case LIST:
                iconId = R.drawable.ic_state_list;
                break;
              case KANBAN:
                iconId = R.drawable.ic_state_kanban;
                break;
              case CALENDAR:
                iconId = R.drawable.ic_state_calendar;
                break;
              // Only LIST, KANBAN and CALENDAR have icons; any other visual type throws.
              default:
                throw new NoWhenBranchMatchedException();
            }
            it = iconId;
            composer.updateRememberedValue(it);
          }
          int iconId2 = ((Number) it).intValue();
          composer.endReplaceGroup();
          // The selected flag comes straight from the item. Clicking sends that item's FilterState
          // as the result, and returnResult then closes the screen.
          DropDownItemComposables.SelectableItem(((ListItem.ValueItem) stateItem).getName(), null, ((ListItem.ValueItem) stateItem).isSelect(), null, PainterResources_androidKt.painterResource(iconId2, composer, 0), new Function0<Unit>() {
            @Override
            public final Unit invoke() {
              FiltersSearchFragment.publishResult(fragment, new FiltersSearchResult((FilterState) ((ListItem.ValueItem) stateItem).getData()));
              return Unit.INSTANCE;
            }
          }, composer, 32768, 10);
          return Unit.INSTANCE;
        }
      }), 3, null);
    }
    return Unit.INSTANCE;
  }

  /**
   * Collects the view model's filters with an empty list as the initial value, so the first frame
   * shows an empty list until the flow emits. The code below is Column written out by hand: it
   * creates or reuses one layout node, applies the measure policy, the composition locals, the key
   * hash and the padded modifier, emits the LazyColumn as its only child and closes the node.
   */
  private void drawContent(Composer composer, PaddingValues it) {
    State resultStates = SnapshotStateKt.collectAsState(getViewModel().getFilters(), CollectionsKt.emptyList(), null, composer, 72, 2);
    Modifier.Companion a6 = Modifier.Companion;
    // The padding handed in by the outer layout keeps the list clear of the bar.
    Modifier a4 = androidx.compose.foundation.layout.PaddingKt.padding(a6, it);
    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
    Modifier modifier = ComposedModifierKt.materializeModifier(composer, a4);
    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
    Function0 constructor = companion.getConstructor();
    if (composer.getApplier() == null) {
      ComposablesKt.invalidApplier();
    }
    composer.startReusableNode();
    // A new node is created only while inserting; on recomposition the existing node is reused.
    if (composer.getInserting()) {
      composer.createNode(constructor);
    } else {
      composer.useNode();
    }
    Composer updater = A1_2.a(composer);
    A1_2.c(updater, measurePolicy, companion.getSetMeasurePolicy());
    A1_2.c(updater, compositionLocalMap, companion.getSetResolvedCompositionLocals());
    Function2 setBlock = companion.getSetCompositeKeyHash();
    // The key hash is written only on insert or when it differs from the remembered one, which
    // avoids redundant node updates.
    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
      updater.updateRememberedValue(compositeKeyHash);
      updater.apply(compositeKeyHash, setBlock);
    }
    A1_2.c(updater, modifier, companion.getSetModifier());
    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
    // The list fills the width, and its content lambda reads resultStates, so each new emission
    // rebuilds the items.
    LazyDslKt.LazyColumn(SizeKt.fillMaxWidth$default(a6, 0.0F, 1, null), null, null, false, null, null, null, false,
        scope -> buildResultsList(resultStates, this, (LazyListScope) scope), composer, 6, 254);
    composer.endNode();
  }

  /**
   * Throws UninitializedPropertyAccessException until injection has set viewModel; the return null
   * after it is never reached.
   */
  public final FiltersSearchViewModel getViewModel() {
    FiltersSearchViewModel filtersSearchViewModel = this.viewModel;
    if (filtersSearchViewModel != null) {
      return filtersSearchViewModel;
    }
    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
    return null;
  }

  private final FragmentFiltersSearchBinding getViewBinding() {
    return (FragmentFiltersSearchBinding) this.viewBinding$delegate.getValue(this, $$delegatedProperties[0]);
  }

  /**
   * Builds the UI tree in three nested lambdas: the outer content, the bar content, and the body
   * that receives padding and calls drawContent. Each lambda first checks its changed bits and
   * skips when it can.
   */
  private final void bindContent() {
    getViewBinding().composeView.setContent(ComposableLambdaKt.composableLambdaInstance(2131591117, true, new Function2<Composer, Integer, Unit>() {
      @Override
      public final Unit invoke(Composer composer, Integer changed) {
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          A0_2.a(null, null, ComposableLambdaKt.rememberComposableLambda(-1916055790, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public final Unit invoke(Composer composer, Integer changed) {
              if ((changed & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
              } else {
                g_2.b(Modifier.Companion, AppColors.getToolbarColor(), 0L, 0.0F, n_2.e(h_2.o(8), 0.0F, h_2.o(16), 0.0F, 10, null), ComposableLambdaKt.rememberComposableLambda(248657537, true, new Function3<RowScope, Composer, Integer, Unit>() {
                  @Override
                  public final Unit invoke(RowScope $this$TopAppBar, Composer composer, Integer changed) {
                    Intrinsics.checkNotNullParameter($this$TopAppBar, "$this$TopAppBar");
                    // When the receiver's change bits are unset, composer.changed decides them
                    // before the skip test.
                    if (((((changed & 0xe) == 0 ? changed | (composer.changed($this$TopAppBar) ? 4 : 2) : changed) & 0x5b) == 18) && composer.getSkipping()) {
                      composer.skipToGroupEnd();
                    } else {
                      IconButtons.TrailingIconButton(0.0F, new Function0<Unit>() {
                        @Override
                        public final Unit invoke() {
                          // The close button leaves without sending any result.
                          FiltersSearchFragment.onNavigationClick(FiltersSearchFragment.this);
                          return Unit.INSTANCE;
                        }
                      }, composer, 0, 1);
                      Modifier a = Q_2.b($this$TopAppBar, SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null), 1.0F, false, 2, null);
                      float spacing = 10;
                      float top = h_2.o(spacing);
                      float bottom = h_2.o(spacing);
                      Modifier b = n_2.l(a, h_2.o(0), top, h_2.o(24), bottom);
                      int textAlign = j_2.b.a();
                      long fontSize = TextUnitKt.getSp(16);
                      long color = t0_2.b.f();
                      FontFamily fontFamily = AppFonts.getFontFamily();
                      FontWeight fontWeight = FontWeight.Companion.getNormal();
                      int overflow = t_2.a.b();
                      // The title is the filters_search_title string at 16sp with the normal
                      // weight and the app font family, using the alignment, colour and overflow
                      // values prepared above.
                      f1_2.b(StringResources_androidKt.stringResource(R.string.filters_search_title, composer, 0), b, color, fontSize, null, fontWeight, fontFamily, 0L, null, j_2.h(textAlign), 0L, overflow, false, 1, 0, null, null, composer, 200064, 3120, 120208);
                    }
                    return Unit.INSTANCE;
                  }
                }, composer, 54), composer, 221190, 12);
              }
              return Unit.INSTANCE;
            }
          }, composer, 54), null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, ComposableLambdaKt.rememberComposableLambda(-2120257653, true, new Function3<PaddingValues, Composer, Integer, Unit>() {
            @Override
            public final Unit invoke(PaddingValues it, Composer composer, Integer changed) {
              Intrinsics.checkNotNullParameter(it, "it");
              // Receives the padding for the body area and forwards it unchanged to drawContent.
              if (((((changed & 0xe) == 0 ? changed | (composer.changed(it) ? 4 : 2) : changed) & 0x5b) == 18) && composer.getSkipping()) {
                composer.skipToGroupEnd();
              } else {
                FiltersSearchFragment.this.drawContent(composer, it);
              }
              return Unit.INSTANCE;
            }
          }, composer, 54), composer, 384, 12582912, 131067);
        }
        return Unit.INSTANCE;
      }
    }));
  }

  /**
   * The result is stored under the fixed key hints_result_key and sent to the request key saved by
   * newInstance. With no arguments or no key nothing is sent, but the screen still closes. A
   * listener must register on the same request key and read hints_result_key.
   */
  private final void returnResult(FiltersSearchResult searchResult) {
    Bundle arguments = getArguments();
    if (arguments != null) {
      String requestKey = arguments.getString("requestKey");
      if (requestKey != null) {
        FragmentKt.setFragmentResult(this, requestKey, BundleKt.bundleOf(TuplesKt.to("hints_result_key", searchResult)));
      }
    }
    closeScreen();
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    // Content is bound after super so the view already exists for the binding delegate, and the
    // keyboard is opened last.
    bindContent();
    FragmentExtensionsKt.showKeyboard(this);
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // The config under resultTypes is required: checkNotNull throws when it is missing, so the
    // fragment must be created through newInstance. Injection runs here, before any view, so
    // viewModel is set before drawContent first reads it.
    Bundle arguments = getArguments();
    Parcelable parcelable = arguments != null ? arguments.getParcelable("resultTypes") : null;
    Intrinsics.checkNotNull(parcelable);
    buildComponent((FiltersSearchConfig) parcelable).inject(this);
  }

  public static final class Companion {
    /**
     * Kotlin-style constructor whose marker is ignored; it only delegates to the private
     * constructor.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }

    /**
     * Both arguments are null-checked. The keys requestKey and resultTypes must match the reads in
     * returnResult and onCreate.
     */
    public final FiltersSearchFragment newInstance(String requestResultKey, FiltersSearchConfig searchConfig) {
      Intrinsics.checkNotNullParameter(requestResultKey, "requestResultKey");
      Intrinsics.checkNotNullParameter(searchConfig, "searchConfig");
      FiltersSearchFragment fragment = new FiltersSearchFragment();
      fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("requestKey", requestResultKey), TuplesKt.to("resultTypes", searchConfig)));
      return fragment;
    }
  }
}
