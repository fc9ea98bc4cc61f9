package com.cyvono.rever.data.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.util.List;

/**
 * A phone contact that gets the ride start/end SMS. Persisted through ActiveAndroid; the column
 * names must match Contact$$ActiveAndroidModelFiller. number is in E.164 form.
 */
@Table(name = "Contact")
public class Contact extends Model {

    @Column(name = "name")
    public String name;

    @Column(name = "number")
    public String number;

    public Contact() {
    }

    public Contact(String name, String number) {
        this.name = name;
        this.number = number;
    }

    public static List<Contact> getAll() {
        return new Select()
                .from(Contact.class)
                .execute();
    }
}
