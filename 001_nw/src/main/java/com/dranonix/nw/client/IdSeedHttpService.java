/*
 * Reserves id blocks from a remote service over HTTP GET, taking the block start from the content
 * field of the JSON reply.
 */
package com.dranonix.nw.client;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.nw.common.util.HttpResponse;
import com.dranonix.nw.common.util.HttpUtils;
import com.dranonix.nw.common.util.StringUtils;

public class IdSeedHttpService implements IdSeedService {
	private String url;

	public IdSeedHttpService(String url) {
		this.url = url;
	}

	@Override
	public IdSeeds newSeeds(String key, int num) {
		// The request path is url, key and num joined with "/". Try-with-resources closes the
		// response on both the success path and the throwing path.
		try (HttpResponse resp = HttpUtils.get(StringUtils.join("/", url, key, num))) {
			if (resp.isOK()) {
				JSONObject jsonObject = JSON.parseObject(resp.rawString());
				// content is the block's first id, so the block covers content through content +
				// num - 1.
				int start = jsonObject.getIntValue("content");
				return new IdSeeds(start, num);
			}
		}

		// A block from 0 would repeat ids handed out before, so a failed request throws.
		throw new IllegalStateException("no id seeds for " + key + " from " + url);
	}

}
