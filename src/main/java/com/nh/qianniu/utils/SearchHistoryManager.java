/*
 * Keeps up to twenty recent searches as one string under the "searchHistory" preference, with
 * entries joined by HISTORY_STRING_SPLIT. A Sousuo entry is its name and address joined by
 * HISTORY_STRING. Each put moves the new entry to the front and drops an exact duplicate, and each
 * delete rebuilds the string without the matching entries. The readers split the string back into
 * either display rows or Sousuo objects, and every method reaches the same stored string through
 * PreferencesManager.getInstance(context).
 */
package com.nh.qianniu.utils;

import android.content.Context;

import com.nh.qianniu.R;
import com.nh.qianniu.event.Sousuo;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SearchHistoryManager {

	/**
	 * An entry that contains this separator would come back as two entries.
	 */
	public static final String HISTORY_STRING_SPLIT = "__Dsw930119__";
	public static final String HISTORY_STRING = "__Dsw98764__";


	public static List<String> getHistory(Context context){
		List<String> list = new ArrayList<String>();
		PreferencesManager preferencesManager = PreferencesManager.getInstance(context);
		String orign = preferencesManager.getString("searchHistory");
		String[] split;	// 源历史纪录
		// Needed because splitting an empty string yields one empty element, which would show as a
		// phantom entry.
		if(!"".equals(orign)){
			split =preferencesManager.getString("searchHistory").split(HISTORY_STRING_SPLIT);
		}else{
			split = new String[0];
		}

		String line;
		// Example: a stored "a", separator, "b" gives [title row, a, b, clear row], while nothing
		// stored gives only the no-history row.
		if(split.length == 0){
			line = context.getString(R.string.no_search_history);
			list.add(line);
		}else{
			line= context.getString(R.string.tile_search_history);
			list.add(line);
		}

		for(String temp:split){
			list.add(temp);
		}

		if(split.length>0){	// 添加清除搜索历史项
			line= context.getString(R.string.clear_search_history);
			list.add(line);
		}

		return list;
	}

	public static List<Sousuo> getHistorys(Context context){
		List<Sousuo> list = new ArrayList<Sousuo>();
		PreferencesManager preferencesManager = PreferencesManager.getInstance(context);
		String orign = preferencesManager.getString("searchHistory");
		String[] split;	// 源历史纪录
		if(!"".equals(orign)){
			split =preferencesManager.getString("searchHistory").split(HISTORY_STRING_SPLIT);
		}else{
			split = new String[0];
		}

		for(String temp:split){
			Sousuo sousuo=new Sousuo();
			// -1 keeps an empty address after the marker
			String[] thisSplit=temp.split(HISTORY_STRING, -1);
			// Each entry must contain the marker, as putHistory(Context, Sousuo) writes it. An
			// entry without the marker has no second element, and thisSplit[1] then throws.
			sousuo.setName(thisSplit[0]);
			sousuo.setAddress(thisSplit[1]);

			list.add(sousuo);
		}

		return list;
	}

	public static void putHistory(Context context, String content){
		PreferencesManager preferencesManager = PreferencesManager.getInstance(context);
		String orign = preferencesManager.getString("searchHistory");

		if(!"".equals(orign)){
			String[] split = preferencesManager.getString("searchHistory").split(HISTORY_STRING_SPLIT);
			LinkedList<String> arr = new LinkedList<String>();
			for(String temp:split){
				if(!temp.equals(content)){
					arr.add(temp);
				}
			}
			// Example: with "b" and "c" stored, putting "c" gives the list c, b, which is stored
			// as "c", separator, "b".
			arr.add(0, content);

			String input ="";
			// Only the first twenty are written, so the oldest entries drop off once the list
			// exceeds twenty.
			for(int i=0;i<(arr.size()>20?20:arr.size());i++){
				input+= (arr.get(i)+HISTORY_STRING_SPLIT);
			}

			// Drops the trailing separator left by the loop.
			preferencesManager.putValue("searchHistory", input.substring(0, input.length()-1*HISTORY_STRING_SPLIT.length()));
		}else{
			preferencesManager.putValue("searchHistory", content);
		}
	}

	public static void putHistory(Context context, Sousuo sousuo){
		PreferencesManager preferencesManager = PreferencesManager.getInstance(context);
		String orign = preferencesManager.getString("searchHistory");

		if(!"".equals(orign)){
			String[] split = preferencesManager.getString("searchHistory").split(HISTORY_STRING_SPLIT);
			LinkedList<String> arr = new LinkedList<String>();
			for(String temp:split){
				// An entry counts as a duplicate only when both name and address are equal.
				if(!temp.equals(sousuo.getName()+HISTORY_STRING+sousuo.getAddress())){
					arr.add(temp);
				}
			}
			arr.add(0, sousuo.getName()+HISTORY_STRING+sousuo.getAddress());

			String input ="";
			for(int i=0;i<(arr.size()>20?20:arr.size());i++){
				input+= (arr.get(i) + HISTORY_STRING_SPLIT);
			}

			preferencesManager.putValue("searchHistory", input.substring(0, input.length()-1*HISTORY_STRING_SPLIT.length()));
		}else{
			preferencesManager.putValue("searchHistory", sousuo.getName()+HISTORY_STRING+sousuo.getAddress());
		}
	}


	public static void deleteHistory(Context context,
			String content) {
		PreferencesManager preferencesManager = PreferencesManager.getInstance(context);

		//找出要删除的
		List<String> list =new ArrayList<String>();
		String orign = preferencesManager.getString("searchHistory");
		String[] split;	// 源历史纪录
		if(!"".equals(orign)){
			split =preferencesManager.getString("searchHistory").split(HISTORY_STRING_SPLIT);
		}else{
			split = new String[0];
		}

		for(String temp:split){
			list.add(temp);
		}
		String kept = "";
		// This also truncates to twenty entries, and matching is against the whole stored entry. A
		// null content throws here.
		for(int i=0;i<(list.size()>20?20:list.size());i++){
			if(!content.equals(list.get(i))){
				kept+= (list.get(i) + HISTORY_STRING_SPLIT);
			}
		}

		// The separator is 13 characters, so any non-empty kept string is longer than 12. This
		// test therefore checks for non-empty, and a list with every entry removed is stored as
		// "".
		if(kept.length()>12)
			preferencesManager.putValue("searchHistory", kept.substring(0, kept.length()-1*HISTORY_STRING_SPLIT.length()));
		else
			preferencesManager.putValue("searchHistory", "");
	}

	//删除成功后，记得返回，并且更新页面内容
	public static void deleteIstory(Context context,String name){
		PreferencesManager preferencesManager = PreferencesManager.getInstance(context);

		//找出要删除的
		List<String> list =new ArrayList<String>();
		String orign = preferencesManager.getString("searchHistory");
		String[] split;	// 源历史纪录
		if(!"".equals(orign)){
			split =preferencesManager.getString("searchHistory").split(HISTORY_STRING_SPLIT);
		}else{
			split = new String[0];
		}

		for(String temp:split){
			list.add(temp);
		}
		String kept = "";
		for(int i=0;i<(list.size()>20?20:list.size());i++){
			// Matches on the name before the marker, so every entry with that name is removed
			// whatever its address; an entry without the marker is compared whole.
			if(!name.equals(list.get(i).split(HISTORY_STRING)[0])){
				kept+= (list.get(i) + HISTORY_STRING_SPLIT);
			}
		}

		if(kept.length()>12)
			preferencesManager.putValue("searchHistory", kept.substring(0, kept.length()-1*HISTORY_STRING_SPLIT.length()));
		else
			preferencesManager.putValue("searchHistory", "");
	}

}
