/*
 * Builds VIIDRequest objects for the Persons resource: batch create and update, single update,
 * search, single read, batch delete and single delete. Each method combines a RestMethod with the
 * shared MAP_PATH, adds a ParamList for an id, a search string or an IDList value where needed,
 * and states the reply class. Methods that send no body use NoBody.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.client.rest.RestMethod;
import com.dranonix.nw.client.rest.RestPath;
import com.dranonix.nw.client.rest.VIIDRequest;
import com.dranonix.nw.person.vo.PersonListVO;
import com.dranonix.nw.person.vo.PersonVO;
import com.dranonix.nw.sys.vo.NoBody;
import com.dranonix.nw.sys.vo.ResponseStatusListVO;
import com.dranonix.nw.sys.vo.ResponseStatusVO;

import org.springframework.stereotype.Service;

@Service
public class PersonClientService {

    private static final MapPath MAP_PATH = MapPath.Persons;

    /**
     * Batch POST and PUT send the list as the body without path parameters and expect a
     * ResponseStatusListVO.
     */
    public VIIDRequest<PersonListVO, ResponseStatusListVO> postPersons(PersonListVO body) {
        return new VIIDRequest<>(new RestPath(RestMethod.POST, MAP_PATH), body, ResponseStatusListVO.class);
    }

    public VIIDRequest<PersonListVO, ResponseStatusListVO> putPersons(PersonListVO body) {
        return new VIIDRequest<>(new RestPath(RestMethod.PUT, MAP_PATH), body, ResponseStatusListVO.class);
    }

    /**
     * The path id is taken from body.getPersonID() before the request is built, so body must be
     * non-null.
     */
    public VIIDRequest<PersonVO, ResponseStatusVO> putPerson(PersonVO body) {
        return new VIIDRequest<>(new RestPath(RestMethod.PUT, MAP_PATH, new ParamList().id(body.getPersonID())), body, ResponseStatusVO.class);
    }

    public VIIDRequest<NoBody, PersonListVO> getPersons(String queryString) {
        return new VIIDRequest<>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().search(queryString)), PersonListVO.class);
    }

    public VIIDRequest<NoBody, PersonVO> getPerson(String id) {
        return new VIIDRequest<>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().id(id)), PersonVO.class);
    }

    /**
     * idList is used as the single IDList query value.
     */
    public VIIDRequest<NoBody, ResponseStatusListVO> deletePersons(String idList) {
        return new VIIDRequest<>(new RestPath(RestMethod.DELETE, MAP_PATH, new ParamList().query("IDList", idList)), ResponseStatusListVO.class);
    }

    public VIIDRequest<NoBody, ResponseStatusVO> deletePerson(String id) {
        return new VIIDRequest<>(new RestPath(RestMethod.DELETE, MAP_PATH, new ParamList().id(id)), ResponseStatusVO.class);
    }
}
