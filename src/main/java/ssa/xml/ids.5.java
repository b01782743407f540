package ssa.xml;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Serializable;

import javax.activation.DataHandler;
import javax.mail.util.ByteArrayDataSource;

import org.apache.axis2.AxisFault;

import search.SearchFault;
import search.SearchStub;

import ssa.ssautil.SSAAPIException;
import ssa.ssautil.SSASocketException;

/**
 * Thin client over SearchStub. Each ids_ method builds one request stamped with the current
 * session, makes one remote call, copies the reply into caller-supplied arrays, and returns the
 * server's response code. The shorter-named methods allocate those arrays themselves and return
 * only the data, dropping the response code.
 */
public class ids implements Serializable
{
   private SearchStub  ssaids = null;
   /**
    * Holds the code from the most recent call and is shared by every method. All methods are
    * synchronized so another thread cannot overwrite it between the remote call and the return.
    */
   private int rc;
   private int session;


     public synchronized int ids_system_pid_searches_get(String[] searches_data, int searches_num, int searches_size, byte[][] pid_prefix_data, int[] pid_prefix_num, int[] prefix_size, int[] pid_opts_data, int pid_opts_num, int[] pref_rec_opts_data, int pref_rec_opts_num)
   throws SSASocketException, SSAAPIException 
   {
    // SearchFault and AxisFault become SSAAPIException, while other RemoteExceptions become
    // SSASocketException. AxisFault extends RemoteException, so its catch must stay ahead of the
    // RemoteException catch.
    try { 
    SearchStub.System_pid_searches_get request = new SearchStub.System_pid_searches_get();
    request.setSession(session);
    request.setSearches_num(searches_num);
    request.setSearches_size(searches_size);
    request.setPid_prefix_num(pid_prefix_num[0]);
    request.setPid_prefix_size(prefix_size[0]);
    request.setPid_opts_num(pid_opts_num);
    request.setPref_rec_opts_num(pref_rec_opts_num);
    SearchStub.System_pid_searches_get_response response = ssaids.system_pid_searches_get(request);
    String[] tmp = response.getSearchesArray().getSearches();
    // Slots past the returned list are set to "", and returned entries beyond the array length are
    // dropped. For example, a 5-slot array with 3 results ends as r0, r1, r2, "", "".
    for (int i=0; i<searches_data.length; i++) searches_data[i] = (i<tmp.length) ? tmp[i]:"";
    DataHandler[] tmp1;
    tmp1 = response.getPid_prefixArray().getPid_prefix();
    // pid_prefix_num is in/out. On entry, element 0 is sent as the requested count. On return, it
    // holds the number of prefixes the server sent, with a missing array counted as 0.
    pid_prefix_num[0] = null == tmp1 ? 0 : tmp1.length;
    // The loop stops at whichever is smaller: the caller's row count or the returned count. Rows
    // past that are left unchanged, which means all zero when allocated by
    // system_pid_searches_get.
    for (int i=0; i<pid_prefix_data.length && i<pid_prefix_num[0]; i++)
     {
       InputStream is = tmp1[i].getInputStream();
       // The cast requires the attachment stream to be a ByteArrayInputStream. Any other stream
       // type throws ClassCastException here.
       ByteArrayInputStream bais = (ByteArrayInputStream) is;
       // prefix_size is also in/out. Each read is capped by the value left by the previous row,
       // and its byte count replaces that value. For example, with a start of 16, rows of 16 and
       // then 9 bytes leave 9, and a third row would be read with a cap of 9.
       prefix_size[0] = bais.read(pid_prefix_data[i], 0, prefix_size[0]);
     }
    int[] tmp2;
    tmp2 = response.getPid_optsArray().getPid_opts();
    // Options beyond those returned are filled with -1, and extras that do not fit are dropped.
    for (int i=0; i<pid_opts_data.length; i++) pid_opts_data[i] = (i<tmp2.length) ? tmp2[i]:-1;
    tmp2 = response.getPref_rec_optsArray().getPref_rec_opts();
    for (int i=0; i<pref_rec_opts_data.length; i++) pref_rec_opts_data[i] = (i<tmp2.length) ? tmp2[i]:-1;
    rc = response.getResponse();
    // cleanup() runs only after the whole reply has been copied. A fault thrown earlier skips it.
    cleanup();
    }
    catch (SearchFault sf) {   throw new            SSAAPIException(sf.getMessage(), sf);}
    catch (AxisFault af)   {   throw new            SSAAPIException(af.getMessage(), af);}
    catch (java.rmi.RemoteException re) { throw new SSASocketException(re.getMessage(), re);}
    catch (java.io.IOException ioe) { throw new     SSASocketException(ioe.getMessage(), ioe);}
   return rc;
   }
   /**
    * Allocates pid_prefix_num[0] rows of prefix_size[0] bytes each. For example, 3 and 16 give a
    * 3×16 table. The search list is sized by searches_size, not searches_num. On return, the two
    * count arrays hold the values rewritten by the call, and the response code is not kept.
    */
   public synchronized system_pid_searches_get_response system_pid_searches_get(int searches_num, int searches_size, int[] pid_prefix_num, int[] prefix_size, int pid_opts_num, int pref_rec_opts_num)
   throws SSASocketException, SSAAPIException {byte[][]  pid_prefix_data = new byte[pid_prefix_num[0]][prefix_size[0]];
                                               String[]  searches_data = new String[searches_size];
                                               int[] pid_opts_data = new int[pid_opts_num];
                                               int[] pref_rec_opts_data = new int[pref_rec_opts_num];
                                               ids_system_pid_searches_get(searches_data, searches_num, searches_size, pid_prefix_data, pid_prefix_num, prefix_size, pid_opts_data, pid_opts_num, pref_rec_opts_data, pref_rec_opts_num);
                                               return(new system_pid_searches_get_response(this,pid_prefix_data,searches_data,pid_opts_data,pref_rec_opts_data));}
   public synchronized int ids_system_pid_searches_count(int[] searchcount)
   throws SSASocketException, SSAAPIException
   {
    try { 
    SearchStub.System_pid_searches_count request = new SearchStub.System_pid_searches_count();
    request.setSession(session);
    SearchStub.System_pid_searches_count_response response = ssaids.system_pid_searches_count(request);
    searchcount[0] = response.getSearchcount();
    rc = response.getResponse();
    cleanup();
    }
    catch (SearchFault sf) {   throw new            SSAAPIException(sf.getMessage(), sf);}
    catch (AxisFault af)   {   throw new            SSAAPIException(af.getMessage(), af);}
    catch (java.rmi.RemoteException re) { throw new SSASocketException(re.getMessage(), re);}
   return rc;
   }
  /**
   * Returns only the count. The response code from the call is discarded.
   */
  public synchronized int system_pid_searches_count()  
   throws SSASocketException, SSAAPIException 
   {int[] dummy = new int[1];
    ids_system_pid_searches_count(dummy);
    return dummy[0];}
   /**
    * Sends the rulebase, system name and message text, and returns the server's response code.
    */
   public synchronized int ids_system_notify(String rulebase, String sysname, String msgbuf)
   throws SSASocketException, SSAAPIException
   {
    try { 
    SearchStub.System_notify request = new SearchStub.System_notify();
    request.setSession(session);
    request.setRulebase(rulebase);
    request.setSysname(sysname);
    request.setMessage(msgbuf);
    SearchStub.System_notify_response response = ssaids.system_notify(request);
    rc = response.getResponse();
    cleanup();
    }
    catch (SearchFault sf) {   throw new            SSAAPIException(sf.getMessage(), sf);}
    catch (AxisFault af)   {   throw new            SSAAPIException(af.getMessage(), af);}
    catch (java.rmi.RemoteException re) { throw new SSASocketException(re.getMessage(), re);}
   return rc;
   }

   /**
    * file_rec_size and decision_size are sent to the server. The record bytes are copied into
    * file_rec up to file_rec_size. score, decision, file_recid and cluster_count are one-element
    * out parameters.
    */
   public synchronized int ids_pid_search_get(String search, byte[] file_rec, int file_rec_size, int []score, String []decision, int decision_size, int []file_recid, int []cluster_count)
   throws SSASocketException, SSAAPIException
   {
    try { 
    SearchStub.Pid_search_get request = new SearchStub.Pid_search_get();
    request.setSession(session);
    request.setSearch(search);
    request.setFile_rec_size(file_rec_size);
    request.setDecision_size(decision_size);
    SearchStub.Pid_search_get_response response = ssaids.pid_search_get(request);
    InputStream is = response.getFile_rec().getInputStream();
    ByteArrayInputStream bais = (ByteArrayInputStream) is;
    // The byte count from read is not checked, so a shorter reply leaves the tail of file_rec as
    // it was.
    bais.read(file_rec, 0, file_rec_size);
    score[0] = response.getScore();
    decision[0] = response.getDecision();
    file_recid[0] = response.getFile_recid();
    cluster_count[0] = response.getCluster_count();
    rc = response.getResponse();
    cleanup();
    }
    catch (SearchFault sf) {   throw new            SSAAPIException(sf.getMessage(), sf);}
    catch (AxisFault af)   {   throw new            SSAAPIException(af.getMessage(), af);}
    catch (java.rmi.RemoteException re) { throw new SSASocketException(re.getMessage(), re);}
    catch (java.io.IOException ioe) { throw new SSASocketException(ioe.getMessage(), ioe);}
   return rc;
   }
   /**
    * Allocates the record buffer and one-element holders, then packs their values into the
    * response object. The response code is not kept.
    */
   public synchronized pid_search_get_response
   pid_search_get(String search, int file_rec_size, int decision_size)
   throws SSASocketException, SSAAPIException {String[] decision = new String[1];
                                               int[] cluster_count = new int[1];
                                               int[] file_recid = new int[1];
                                               int[] score = new int[1];

                                               byte[] file_rec = new byte[file_rec_size];

                                               ids_pid_search_get(search, file_rec, file_rec_size, score, decision, decision_size, file_recid, cluster_count);
                                               return(new pid_search_get_response(this, decision[0], cluster_count[0], file_recid[0], score[0], file_rec));   }


   /**
    * Follows the same in/out rules as ids_system_pid_searches_get. prefixs_num and prefixs_size
    * are sent as requests and rewritten with the returned count and the last row's byte count.
    * Cluster numbers past those returned are set to -1.
    */
   public synchronized int ids_pid_search_get_clusters(String search, int file_recid, byte[][] prefixs_data, int[] prefixs_num, int[] prefixs_size, int[] cluster_nums_data, int cluster_nums_num)
   throws SSASocketException, SSAAPIException
   {
    try { 
    SearchStub.Pid_search_get_clusters request = new SearchStub.Pid_search_get_clusters();
    request.setSession(session);
    request.setSearch(search);
    request.setFile_recid(file_recid);
    request.setPrefixs_num(prefixs_num[0]);
    request.setPrefixs_size(prefixs_size[0]);
    request.setCluster_nums_num(cluster_nums_num);
    SearchStub.Pid_search_get_clusters_response response = ssaids.pid_search_get_clusters(request);
    DataHandler[] tmp1;
    tmp1 = response.getPrefixsArray().getPrefixs();
    prefixs_num[0] = null == tmp1 ? 0 : tmp1.length;
    for (int i=0; i<prefixs_data.length && i<prefixs_num[0]; i++)
     {
       InputStream is = tmp1[i].getInputStream();
       ByteArrayInputStream bais = (ByteArrayInputStream) is;
       prefixs_size[0] = bais.read(prefixs_data[i], 0, prefixs_size[0]);
     }
    int[] tmp2;
    tmp2 = response.getCluster_numsArray().getCluster_nums();
    for (int i=0; i<cluster_nums_data.length; i++) cluster_nums_data[i] = (i<tmp2.length) ? tmp2[i]:-1;
    rc = response.getResponse();
    cleanup();
    }
    catch (SearchFault sf) {   throw new            SSAAPIException(sf.getMessage(), sf);}
    catch (AxisFault af)   {   throw new            SSAAPIException(af.getMessage(), af);}
    catch (java.rmi.RemoteException re) { throw new SSASocketException(re.getMessage(), re);}
    catch (java.io.IOException ioe) { throw new     SSASocketException(ioe.getMessage(), ioe);}
    return rc;
   }
  public synchronized pid_search_get_clusters_response
   pid_search_get_clusters(String search, int file_recid, int[] prefixs_num, int[] prefixs_size, int cluster_nums_num)
   throws SSASocketException, SSAAPIException 
   {int[] cluster_nums_data = new int[cluster_nums_num];
    // Allocates prefixs_num[0] rows of prefixs_size[0] bytes. Both arrays come back rewritten by
    // the call.
    byte[][] prefixs_data = new byte[prefixs_num[0]][prefixs_size[0]]; 
    ids_pid_search_get_clusters(search, file_recid,
    prefixs_data, prefixs_num, prefixs_size, cluster_nums_data,     cluster_nums_num);
    return(new pid_search_get_clusters_response(this, cluster_nums_data, prefixs_data));}

  public synchronized int ids_pid_member_count(byte[] prefix, int cluster_num, int[] count)
   throws SSASocketException, SSAAPIException
   {
    try { 
    SearchStub.Pid_member_count request = new SearchStub.Pid_member_count();
    request.setSession(session);
    // The prefix bytes go as a binary attachment labelled text/plain. Its length is sent
    // separately, so the server gets the full array length, including any trailing padding.
    ByteArrayDataSource ds1 = new ByteArrayDataSource(prefix,"text/plain");
    DataHandler dh_prefix = new DataHandler(ds1);
    request.setPrefix(dh_prefix);
    request.setPrefix_size(prefix.length);
    request.setCluster_num(cluster_num);
    SearchStub.Pid_member_count_response response = ssaids.pid_member_count(request);
    count[0] = response.getCount();
    rc = response.getResponse();
    cleanup();
    }
    catch (SearchFault sf) {   throw new            SSAAPIException(sf.getMessage(), sf);}
    catch (AxisFault af)   {   throw new            SSAAPIException(af.getMessage(), af);}
    catch (java.rmi.RemoteException re) { throw new SSASocketException(re.getMessage(), re);}
   return rc;
   }
     /**
      * Returns only the member count and drops the response code.
      */
     public synchronized int pid_member_count(byte[] prefix, int cluster_num)
     throws SSASocketException, SSAAPIException {int[] dummy = new int[1];
                                                 ids_pid_member_count(prefix,cluster_num, dummy);
                                                 return dummy[0];}

  public synchronized int ids_pid_open(String search)
   throws SSASocketException, SSAAPIException
   {
    try { 
    SearchStub.Pid_open request = new SearchStub.Pid_open();
    request.setSession(session);
    // The search name is sent in the multi_search field.
    request.setMulti_search(search);
    SearchStub.Pid_open_response response = ssaids.pid_open(request);
    rc = response.getResponse();
    cleanup();
    }
    catch (SearchFault sf) {   throw new            SSAAPIException(sf.getMessage(), sf);}
    catch (AxisFault af)   {   throw new            SSAAPIException(af.getMessage(), af);}
    catch (java.rmi.RemoteException re) { throw new SSASocketException(re.getMessage(), re);}
   return rc;
   }
  public synchronized int ids_pid_close()
   throws SSASocketException, SSAAPIException
   {
    try { 
    SearchStub.Pid_close request = new SearchStub.Pid_close();
    request.setSession(session);
    SearchStub.Pid_close_response response = ssaids.pid_close(request);
    rc = response.getResponse();
    cleanup();
    }
    catch (SearchFault sf) {   throw new            SSAAPIException(sf.getMessage(), sf);}
    catch (AxisFault af)   {   throw new            SSAAPIException(af.getMessage(), af);}
    catch (java.rmi.RemoteException re) { throw new SSASocketException(re.getMessage(), re);}
   return rc;
   }

   /**
    * The record is copied into the caller's buffer up to record_size. The returned record id goes
    * into recid[0].
    */
   public synchronized int ids_pid_member_get(byte[] prefix,
   int cluster_num, byte[] record, int record_size, int[] recid)
   throws SSASocketException, SSAAPIException
   {
    try { 
    SearchStub.Pid_member_get request = new SearchStub.Pid_member_get();
    request.setSession(session);
    ByteArrayDataSource ds1 = new ByteArrayDataSource(prefix,"text/plain");
    DataHandler dh_prefix = new DataHandler(ds1);
    request.setPrefix(dh_prefix);
    request.setPrefix_size(prefix.length);
    request.setCluster_num(cluster_num);
    request.setRecord_size(record_size);
    SearchStub.Pid_member_get_response response = ssaids.pid_member_get(request);
    InputStream is = response.getRecord().getInputStream();
    ByteArrayInputStream bais = (ByteArrayInputStream) is;
    // The read count is ignored here too, so bytes past a short reply keep their prior contents.
    bais.read(record, 0, record_size);
    recid[0] = response.getRecid();
    rc = response.getResponse();
    cleanup();
    }
    catch (SearchFault sf) {   throw new            SSAAPIException(sf.getMessage(), sf);}
    catch (AxisFault af)   {   throw new            SSAAPIException(af.getMessage(), af);}
    catch (java.rmi.RemoteException re) { throw new SSASocketException(re.getMessage(), re);}
    catch (java.io.IOException ioe) { throw new SSASocketException(ioe.getMessage(), ioe);}
   return rc;
   }
     /**
      * The record buffer is sized by record_size and handed to the response object. The response
      * code is not kept.
      */
     public synchronized pid_member_get_response 
     pid_member_get(byte[] prefix, int cluster_num, int record_size)
     throws SSASocketException, SSAAPIException {int[] recid = new int[1];
                                                 byte[] record = new byte[record_size];
                                                 ids_pid_member_get(prefix,cluster_num,record,record_size,recid);
                                                 return (new pid_member_get_response(this, recid[0], record));}

  public synchronized int ids_real_time_flul_init(String idt_name, String multi_search)
   throws SSASocketException, SSAAPIException
   {
    try { 
    SearchStub.Real_time_flul_init request = new SearchStub.Real_time_flul_init();
    request.setSession(session);
    request.setIdt_name(idt_name);
    request.setMulti_search(multi_search);
    SearchStub.Real_time_flul_init_response response = ssaids.real_time_flul_init(request);
    rc = response.getResponse();
    cleanup();
    }
    catch (SearchFault sf) {   throw new            SSAAPIException(sf.getMessage(), sf);}
    catch (AxisFault af)   {   throw new            SSAAPIException(af.getMessage(), af);}
    catch (java.rmi.RemoteException re) { throw new SSASocketException(re.getMessage(), re);}
   return rc;
   }
  /**
   * Each key is sent as its own attachment, with the array length as its size. Both arrays are
   * sent whole.
   */
  public synchronized int ids_real_time_flul_add(String rule_type, 
                                                 byte[] subject_rec_pk,
                                                 String relationship,   
                                                 byte[] related_rec_pk)
   throws SSASocketException, SSAAPIException
   {
    try { 
    SearchStub.Real_time_flul_add request = new SearchStub.Real_time_flul_add();
    request.setSession(session);
    request.setRule_type(rule_type);
    ByteArrayDataSource ds1 = new ByteArrayDataSource(subject_rec_pk,"text/plain");
    DataHandler dh_subject_rec_pk = new DataHandler(ds1);
    request.setSubject_rec_pk(dh_subject_rec_pk);
    request.setSubject_rec_pk_size(subject_rec_pk.length);
    request.setRelationship(relationship);
    ByteArrayDataSource ds2 = new ByteArrayDataSource(related_rec_pk,"text/plain");
    DataHandler dh_related_rec_pk = new DataHandler(ds2);
    request.setRelated_rec_pk(dh_related_rec_pk);
    request.setRelated_rec_pk_size(related_rec_pk.length);
    SearchStub.Real_time_flul_add_response response = ssaids.real_time_flul_add(request);
    rc = response.getResponse();
    cleanup();
    }
    catch (SearchFault sf) {   throw new            SSAAPIException(sf.getMessage(), sf);}
    catch (AxisFault af)   {   throw new            SSAAPIException(af.getMessage(), af);}
    catch (java.rmi.RemoteException re) { throw new SSASocketException(re.getMessage(), re);}
   return rc;
   }

/**
 * The record key is sent whole, with its array length as the size.
 */
public synchronized int ids_real_time_flul_delete(
                                                   int rule_type_option,
                                                   byte[] record_pk)
   throws SSASocketException, SSAAPIException
   {
    try { 
    SearchStub.Real_time_flul_delete request = new SearchStub.Real_time_flul_delete();
    request.setSession(session);
    request.setRule_type_option(rule_type_option);
    ByteArrayDataSource ds1 = new ByteArrayDataSource(record_pk,"text/plain");
    DataHandler dh_record_pk = new DataHandler(ds1);
    request.setRecord_pk(dh_record_pk);
    request.setRecord_pk_size(record_pk.length);
    SearchStub.Real_time_flul_delete_response response = ssaids.real_time_flul_delete(request);
    rc = response.getResponse();
    cleanup();
    }
    catch (SearchFault sf) {   throw new            SSAAPIException(sf.getMessage(), sf);}
    catch (AxisFault af)   {   throw new            SSAAPIException(af.getMessage(), af);}
    catch (java.rmi.RemoteException re) { throw new SSASocketException(re.getMessage(), re);}
   return rc;
   }
/**
 * The whole Idt_rec array is sent, with its length as the size. Only the response code comes back.
 */
public synchronized int ids_real_time_flul_find_rule(byte[] 
Idt_rec, int option)
   throws SSASocketException, SSAAPIException
   {
    try { 
    SearchStub.Real_time_flul_find_rule request = new SearchStub.Real_time_flul_find_rule();
    request.setSession(session);
    ByteArrayDataSource ds1 = new ByteArrayDataSource(Idt_rec,"text/plain");
    DataHandler dhIdt_rec = new DataHandler(ds1);
    request.setIdt_rec(dhIdt_rec);
    request.setIdt_rec_size(Idt_rec.length);
    request.setOption(option);
    SearchStub.Real_time_flul_find_rule_response response = ssaids.real_time_flul_find_rule(request);
    rc = response.getResponse();
    cleanup();
    }
    catch (SearchFault sf) {   throw new            SSAAPIException(sf.getMessage(), sf);}
    catch (AxisFault af)   {   throw new            SSAAPIException(af.getMessage(), af);}
    catch (java.rmi.RemoteException re) { throw new SSASocketException(re.getMessage(), re);}
   return rc;
   }
/**
 * Idt_rec_size is sent as the requested size, and also caps how many returned bytes are copied
 * into Idt_rec.
 */
public synchronized int ids_real_time_flul_get_rule(byte[] Idt_rec, int Idt_rec_size)
   throws SSASocketException, SSAAPIException
   {
    try { 
    SearchStub.Real_time_flul_get_rule request = new SearchStub.Real_time_flul_get_rule();
    request.setSession(session);
    request.setIdt_rec_size(Idt_rec_size);
    SearchStub.Real_time_flul_get_rule_response response = ssaids.real_time_flul_get_rule(request);
    InputStream is = response.getIdt_rec().getInputStream();
    ByteArrayInputStream bais = (ByteArrayInputStream) is;
    bais.read(Idt_rec, 0, Idt_rec_size);
    rc = response.getResponse();
    cleanup();
    }
    catch (SearchFault sf) {   throw new            SSAAPIException(sf.getMessage(), sf);}
    catch (AxisFault af)   {   throw new            SSAAPIException(af.getMessage(), af);}
    catch (java.rmi.RemoteException re) { throw new SSASocketException(re.getMessage(), re);}
    catch (java.io.IOException ioe) { throw new SSASocketException(ioe.getMessage(), ioe);}
   return rc;
   }
  /**
   * Returns a fresh buffer of Idt_rec_size bytes. Any part the reply did not fill stays zero, and
   * the response code is dropped.
   */
  public synchronized byte[] real_time_flul_get_rule(int Idt_rec_size)
   throws SSASocketException, SSAAPIException
   {byte[] Idt_rec = new byte[Idt_rec_size];
    ids_real_time_flul_get_rule(Idt_rec, Idt_rec_size);
    return(Idt_rec);
   }

public synchronized int ids_real_time_flul_close()
   throws SSASocketException, SSAAPIException
   {
    try { 
    SearchStub.Real_time_flul_close request = new SearchStub.Real_time_flul_close();
    request.setSession(session);
    SearchStub.Real_time_flul_close_response response = ssaids.real_time_flul_close(request);
    rc = response.getResponse();
    cleanup();
    }
    catch (SearchFault sf) {   throw new            SSAAPIException(sf.getMessage(), sf);}
    catch (AxisFault af)   {   throw new            SSAAPIException(af.getMessage(), af);}
    catch (java.rmi.RemoteException re) { throw new SSASocketException(re.getMessage(), re);}
   return rc;
   }

/**
 * max_memory is passed through to the server unchanged.
 */
public synchronized int ids_addr_init(int max_memory)
   throws SSASocketException, SSAAPIException
   {
    try { 
    SearchStub.Addr_init request = new SearchStub.Addr_init();
    request.setSession(session);
    request.setMax_memory(max_memory);
    SearchStub.Addr_init_response response = ssaids.addr_init(request);
    rc = response.getResponse();
    cleanup();
    }
    catch (SearchFault sf) {   throw new            SSAAPIException(sf.getMessage(), sf);}
    catch (AxisFault af)   {   throw new            SSAAPIException(af.getMessage(), af);}
    catch (java.rmi.RemoteException re) { throw new SSASocketException(re.getMessage(), re);}
   return rc;
   }
/**
 * Both values are passed through as given. Only the response code comes back.
 */
public synchronized int ids_addr_set_attrib
(String char_set, String default_country)
   throws SSASocketException, SSAAPIException
   {
    try { 
    SearchStub.Addr_set_attrib request = new SearchStub.Addr_set_attrib();
    request.setSession(session);
    request.setChar_set(char_set);
    request.setDefault_country(default_country);
    SearchStub.Addr_set_attrib_response response = ssaids.addr_set_attrib(request);
    rc = response.getResponse();
    cleanup();
    }
    catch (SearchFault sf) {   throw new            SSAAPIException(sf.getMessage(), sf);}
    catch (AxisFault af)   {   throw new            SSAAPIException(af.getMessage(), af);}
    catch (java.rmi.RemoteException re) { throw new SSASocketException(re.getMessage(), re);}
   return rc;
   }
}
