/*
 * Collects per-item response statuses into one list body, building one ResponseStatusVO per id
 * from the same request, so every entry shares its URI and an OK status. isAllConfirmOK folds the
 * list into a single success flag.
 */
package com.dranonix.nw.sys.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.dranonix.nw.common.util.CollectionUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.servlet.http.HttpServletRequest;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.apache.commons.lang.ArrayUtils;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ResponseStatusListVO implements Serializable {

    private static final long serialVersionUID = 2972595744981682535L;

    private List<ResponseStatusVO> ResponseStatusObject;

    /**
     * Wraps one prepared status in a new single-entry LinkedList.
     */
    public ResponseStatusListVO(ResponseStatusVO responseStatusVO) {
        ResponseStatusObject = new LinkedList<>();
        ResponseStatusObject.add(responseStatusVO);
    }

    /**
     * Consumes the stream here; unlike the array and list forms there is no empty check, so an
     * empty stream gives an empty list.
     */
    public ResponseStatusListVO(HttpServletRequest req, Stream<String> ids) {
        ResponseStatusObject = ids.map(id -> new ResponseStatusVO(id, req)).collect(Collectors.toList());
    }

    public ResponseStatusListVO(HttpServletRequest req, String[] ids) {
        // A null or empty array returns early, leaving the list null rather than empty.
        if (ArrayUtils.isEmpty(ids)) {
            return;
        }
        ResponseStatusObject = Arrays.stream(ids).map(id -> new ResponseStatusVO(id, req)).collect(Collectors.toList());
    }

    public ResponseStatusListVO(HttpServletRequest req, List<String> ids) {
        // Same rule as the array form: null or empty ids leave the list null.
        if (CollectionUtils.isEmpty(ids)) {
            return;
        }
        ResponseStatusObject = ids.stream().map(id -> new ResponseStatusVO(id, req)).collect(Collectors.toList());
    }

    /**
     * Kept out of JSON both ways; a null or empty list counts as all OK, and entries with codes 0
     * and 3 give false.
     */
    @JSONField(serialize = false, deserialize = false)
    public boolean isAllConfirmOK() {
        if (CollectionUtils.isEmpty(ResponseStatusObject)) {
            return true;
        }
        return ResponseStatusObject.stream().allMatch(v -> v.isConfirmOK());
    }
}
