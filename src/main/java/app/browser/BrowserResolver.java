/*
 * Finds installed web browsers and picks one for opening links. listBrowsers asks the package
 * manager for every activity that resolves a generic http view intent, keeps those whose filter
 * takes both http and https on any host, and wraps each with its signatures. findPreferredBrowser
 * then walks that ordered list through a caller's filter.
 */
package app.browser;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BrowserResolver
{
	/**
	 * Probe intent: a browsable http view of an empty address, used both to find the default
	 * handler and to list all candidates.
	 */
	static final Intent browsableIntent
	= new Intent().setAction(Intent.ACTION_VIEW)
	.addCategory(Intent.CATEGORY_BROWSABLE)
	.setData(Uri.fromParts("http", "", null));

	public static List listBrowsers(Context context)
	{
		PackageManager packageManager = context.getPackageManager();
		List browsers = new ArrayList();
		String defaultBrowserPackage;
		// A null result leaves defaultBrowserPackage null, so no entry is moved to the front
		// below.
		ResolveInfo defaultInfo =  packageManager.resolveActivity(browsableIntent, 0);
		if (defaultInfo != null)
			defaultBrowserPackage = defaultInfo.activityInfo.packageName;
		else
			defaultBrowserPackage = null;
		//определяем установленные в системе браузеры:
		List<ResolveInfo> infos = packageManager.queryIntentActivities(browsableIntent, PackageManager.MATCH_ALL | PackageManager.GET_RESOLVED_FILTER);
		for ( ResolveInfo info : infos )
		{
			if(isBrowserHandler(info))
			{
				PackageInfo packageInfo;
				try
				{
					// Packages that cannot be looked up here are skipped.
					packageInfo = packageManager.getPackageInfo(info.activityInfo.packageName, PackageManager.GET_SIGNATURES);
				}
				catch(PackageManager.NameNotFoundException e)
				{
					continue;
				}
				boolean customTabs = false;
				// A browser offering the custom-tabs service yields two entries, one flagged true
				// here and one flagged false below.
				if(supportsCustomTabs(packageManager, info.activityInfo.packageName))
				{
					customTabs = true;
					BrowserPackage browserPackage = new BrowserPackage(packageInfo, true);
					if(info.activityInfo.packageName.equals(defaultBrowserPackage))
						browsers.add(0, browserPackage);
					else
						browsers.add(browserPackage);
				}
				BrowserPackage browserPackage = new BrowserPackage(packageInfo, false);
				if(info.activityInfo.packageName.equals(defaultBrowserPackage))
					browsers.add(customTabs ? 1 : 0, browserPackage);
				else
					browsers.add(browserPackage);
			}
		}
		return browsers;
	}

	private static boolean supportsCustomTabs(PackageManager manager
	, String packageName)
	{
		Intent serviceIntent = new Intent();
		serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
		serviceIntent.setPackage(packageName);
		return manager.resolveService(serviceIntent, 0) != null;
	}

	//принимает ли активность ссылки и http, и https без ограничения по хостам
	private static boolean isBrowserHandler(ResolveInfo info)
	{
		IntentFilter filter = info.filter;
		// A filter limited to hosts, or one lacking VIEW, BROWSABLE or a scheme, is rejected.
		if(filter == null ||
			(!filter.hasAction(Intent.ACTION_VIEW)
		|| !filter.hasCategory(Intent.CATEGORY_BROWSABLE)
		|| filter.schemesIterator() == null
		|| filter.authoritiesIterator() != null))
			return false;
		boolean supportsHttp = false;
		boolean supportsHttps = false;
		for(Iterator it= info.filter.schemesIterator(); it.hasNext(); )
		{
			String scheme = (String) it.next();
			supportsHttp |= "http".equals(scheme);
			supportsHttps |= "https".equals(scheme);
			// Returns as soon as both schemes have been seen; a filter with only one of them falls
			// through to false.
			if(supportsHttp && supportsHttps)
				return true;
		}
		return false;
	}

	public static BrowserPackage findPreferredBrowser(Context context
	, BrowserFilter filter)
	{
		BrowserPackage browser = null;
		List browserList = listBrowsers(context);
		Iterator iterator = browserList.iterator();
		while(iterator.hasNext())
		{
			BrowserPackage pack = (BrowserPackage) iterator.next();
			if(!filter.matches(pack))
				continue;
			// The first matching entry flagged true wins at once. Otherwise the first matching
			// entry is kept, and null is returned when nothing matches. Since the default browser
			// is placed first, its custom-tabs entry wins whenever it passes the filter.
			if(pack.trusted)
				return pack;
			if(browser == null)
				browser = pack;
		}
		return browser;
	}
}
