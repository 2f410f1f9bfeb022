package com.okoj.excel_lib_rary.data.entity;

import java.io.Serializable;

/** Stand-in for the document editor's file record. */
public class WpsFileModel implements Serializable {
    public String id;
    public String name;
}
