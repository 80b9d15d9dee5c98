/*
 * Wraps a list of PersonVO items for the ListVO base type. It gives the list accessors, each
 * item's ID taken from getPersonID, the item class and the name of the field that holds the items.
 */
package com.dranonix.nw.person.vo;

import com.dranonix.nw.common.annotation.TempTypes;
import com.dranonix.nw.type.ListVO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PersonListVO extends ListVO<PersonVO> implements Serializable {
    private static final long serialVersionUID = 4134491356005009474L;
    @TempTypes(PersonVO.class)
    private List<PersonVO> PersonObject;

    /**
     * Streams the varargs into a new list, so PersonListVO(p) yields a one-element list that does
     * not depend on the array.
     */
    public PersonListVO(PersonVO... item) {
        this.PersonObject = Arrays.stream(item).collect(Collectors.toList());
    }

    @Override
    public List<PersonVO> getList() {
        return PersonObject;
    }

    @Override
    public void setList(List<PersonVO> list) {
        this.PersonObject = list;
    }

    @Override
    public String getItemID(PersonVO vo) {
        return vo.getPersonID();
    }

    /**
     * Must match the name of the field PersonObject exactly, including its capital P.
     */
    @Override
    public String listFieldName() {
        return "PersonObject";
    }

    @Override
    public Class<PersonVO> itemClass() {
        return PersonVO.class;
    }
}
