package app.navigation

import androidx.fragment.app.Fragment
import app.informer.Screen

/**
 * The NavData a fragment's [Screen] request opens in the main activity, or null for a screen the
 * activity has no route for (Back is handled by navigateTo itself; Settings and Overview are not
 * routed through NavData).
 */
fun Screen.toNavData(): NavData? = when (this) {
    is Screen.MainScreen, is Screen.WelcomeScreen -> NavData.TaskList
    is Screen.ExternalLinkScreen -> NavData.Link(link)
    is Screen.FiltersSearchScreen -> NavData.FiltersSearch(requestResultKey, filtersSearchConfig)
    is Screen.HintsSearchScreen -> NavData.HintsSearch(requestResultKey, hintsSearchConfig)
    is Screen.EditTextScreen -> NavData.Description(editTextDetail)
    is Screen.ClientsForCreateScreen -> NavData.ClientsForCreate(openClientsForCreate)
    is Screen.TaskDetailScreen -> NavData.TaskDetail(intentTaskDetail)
    is Screen.CoordinatorsScreen -> NavData.Coordinator(openCoordinatorsData)
    is Screen.CriticalityScreen -> NavData.Criticality(openCriticalityData)
    is Screen.InfluenceScreen -> NavData.Influence(openInfluenceData)
    is Screen.ServicesScreen -> NavData.Services(openServicesData)
    is Screen.AssetsDetailScreen -> NavData.AssetDetail(assetId)
    is Screen.SupportTicketDetailScreen -> NavData.SupportTicketDetail(number)
    is Screen.ClientsUsersDetailScreen -> NavData.ClientUserDetail(userId)
    is Screen.ClientsDetailScreen -> NavData.ClientDetail(clientId)
    is Screen.ProfileScreen -> NavData.Profiles
    is Screen.ArticlesDetailScreen -> NavData.ArticleDetail(articleId)
    is Screen.RequestsScreen -> NavData.Support
    is Screen.NotificationsScreen -> NavData.Notifications
    is Screen.LoginScreen -> NavData.Login
    is Screen.SupportChatScreen -> NavData.SupportTicketCreate
    else -> null
}

/** Fragments' navigation (see app.scrollbar.navigateTo, which does the work). */
fun Fragment.navigateTo(screen: Screen) = app.scrollbar.navigateTo(this, screen)
