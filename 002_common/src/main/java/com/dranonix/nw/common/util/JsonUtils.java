package com.dranonix.nw.common.util;

import com.alibaba.fastjson.JSON;

/** json 序列化工具
 * */
public class JsonUtils extends JSON {
}
