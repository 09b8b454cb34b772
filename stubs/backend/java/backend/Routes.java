// Backend stand-in for the app's server, for running the app here: the route table.
// One line per call:  METHOD path action collection [options]
//   path      routed on the path only (any host); {name} takes a path segment as parameter "name".
//   action    page | list | one | count | any                    read (filtered by the request's params)
//             add | put | del | default                          write the collection
//             submit | buy | pay                                 records that may create an unpaid order
//             menu | me | code | login | check | bind | pwlogin | forgot | account | logout | haspw | updpw
//             upload | wx | refuse | redeem                      custom actions
//             posture                                            the latest posture result: problem counts per body region and the problems
//             alipay | wxpay                                     pay parameters made from an order (no merchant key signs them; the SDKs end unpaid)
//   options   auth          a logged-in user is needed (else code 100005002)
//             own           records belong to the user: stamped with userId, read back mine (+ seeded ones without userId)
//             ret           a write answers with the stored record (default: data null)
//             id=p          parameter holding the record id (default "id"); comma lists and JSON bodies work too
//             skip=a,b      request parameters that are not filters
//             if=p          the line applies only to requests that carry parameter p (it goes first)
//             uniq=a,b      add keeps one of the user's records per value of these fields
//             ref=p[:coll]  add copies missing fields from the record whose id is in parameter p;
//                           a read answers that record in the entry's place, with the entry's other fields
//             num=a,b       number fields: sent empty, they are left unset on add and put
//             as=key        count answers {"key": n} instead of n
//             first=p       page and list put the record whose id is in parameter p first (then by date)
//             thread=f      add: a record whose f names one that has its own f takes that f (a reply to a reply joins the top-level thread)
//             dec=f:coll.r  add lowers field f of the coll record whose id is in the new record's field r
//             set=f:v       one sets field f of the record read to v
//             mark=f:coll.r record gets f = 1 when the user has a record in coll whose r is its id, else 0
//             count=f:coll.r  record gets f = number of records in coll whose r is its id
//             join=f:coll.r   record gets f = the records in coll whose r is its id
//             k=v           fixed field: set on writes, filter on reads; v may be $param, $me (the user's id) or $now (the time)
// Page and list answers come by date (inTime, createDate, utime or updatetime), newest first; order=asc turns it.
// Seed files may add lines under "routes"; those win over these.
package backend;

final class Routes {
    private Routes() {
    }

    static final String[] TABLE = {
        // content from the operator
        "GET    app/banner/v1.0                                  list banners",
        "GET    app/poster/v1.0                                  one  posters",
        "GET    app/doctor/v1.0/page                             page doctors",
        "GET    app/doctor/v1.0/{id}                             one  doctors",
        "GET    app/course/v1.0                                  page courses",
        "GET    app/course/v1.1/{id}                             one  courses mark=collectStatus:collects.marking",
        "GET    app/course/v1.0/train                            one  trains id=trainId",
        "GET    app/course/v1.0/tag                              one  trains",
        "GET    app/personalCenterCommon/v1.0/mycourses          page mycourses own ref=courseId:courses",
        "GET    app/sysbannervideo/v1.0                          list bannervideos",
        "GET    app/sysbannervideo/v1.0/page                     page videos skip=videoId first=videoId mark=collectStatus:collects.marking mark=likeStatus:praises.itemId",
        "GET    app/video/v1.1/play                              one  videos id=videoId",
        "GET    app/facmsarchives/v1.0/page                      page articles",
        "GET    app/special/v1.0/page                            page specials",
        "GET    app/special/v1.0                                 one  specials",
        "GET    app/questionnairegroup/list                      list questionnairegroups",
        "GET    app/questionnairetestitem/v2.0                   list questions",
        "GET    app/functiondetection/v1.0/standard              list funcstandards",
        "GET    app/communal/v1.0/dicts                          list dicts",
        "GET    app/pricemanage/v1.0/page                        page prices",
        "GET    app/combo/v1.0/list                              list combos",
        "GET    app/syshotword/v1.0/list                         list hotwords",
        "GET    app/search/v1.0/page                             page courses+articles skip=status",
        "GET    app/companyinformation                           one  company",
        "GET    app/versionUpdate/v2.0/checkUpdate               one  versions skip=versionNumber,appName",
        "GET    app/assessgroupgjbz/v1.0/getAssessGroupGjbz      one  standards",
        "GET    app/sporttestview/v1.1/getTestModelViewData      list testitems skip=memberid,membername,membersex,memberage,adduser,addsource,testDetectionId,source",
        "GET    app/sporttestview/v1.0/getTestModeList           list testitems skip=testId",
        "GET    app/label/v1.0/list                              list labels mark=subscribed:usertags.tagId",
        "POST   lcsapp/v1/my/lcslv/expdetail                     page levels skip=pagenum",
        // users and log-in (SMS code, password MD5 as sent); WeChat sign-in is refused
        "POST   app/communal/v1.0/sendCaptcha                    code    users",
        "POST   app/register/v1.1/captchaRegister                login   users",
        "POST   app/communal/v1.0/validationCaptcha              check   users",
        "POST   app/login/v1.0                                   pwlogin users",
        "POST   app/user/v1.0/forgetPassword                     forgot  users",
        "POST   app/user/v1.0/registerInfo                       me      users auth",
        "GET    app/register/v1.0/validateAccount                account users",
        "DELETE app/login/v1.0/logout                            logout  users",
        "DELETE app/login/v1.0/logoff                            logout  users",
        "GET    app/user/v1.0/hasPassword                        haspw   users auth",
        "PUT    app/user/v1.0/updatePassword                     updpw   users auth",
        "PUT    app/user/v1.0/setPassword                        me      users auth",
        "PUT    app/user/v1.0                                    me      users auth",
        "GET    app/user/v1.0                                    me      users auth",
        "GET    app/userCombo/v1.1                               me      users auth",
        "POST   app/associatedaccountinfo/v1.0/bindMobile        bind    users",
        "POST   app/communal/v1.1/bindAlias                      add     aliases own uniq=clientId",
        "GET    app/associatedaccountinfo/v1.0/getRegisterStatus refuse -",
        "GET    sns/oauth2/access_token                          wx -",
        "GET    sns/oauth2/refresh_token                         wx -",
        "GET    sns/auth                                         wx -",
        "GET    sns/userinfo                                     wx -",
        // testers
        "POST   app/detectionUser/v1.0                           add     testers own def num=height,weight",
        "PUT    app/detectionUser/v1.0                           put     testers own num=height,weight",
        "GET    app/detectionUser/v1.0/delete                    del     testers own",
        "GET    app/detectionUser/v1.0                           one     testers own",
        "GET    app/detectionUser/v1.0/getDetectionUserDefault   one     testers own isDefault=1",
        "GET    app/detectionUser/v1.0/getByUserId               list    testers own",
        "GET    app/detectionUser/v1.0/getByKeyword              list    testers own",
        "POST   app/detectionUser/v1.0/setDefault                default testers own",
        // notes
        // NoteFragment reads this answer's data as a whole {code, msg, data: [categories]} answer:
        // the user's record with the categories joined in as "data"
        "GET    app/note/category/v1.0                           one  users auth id=userId join=data:notecategories.userId if=page",
        "GET    app/note/category/v1.0                           list notecategories own",
        "POST   app/note/category/v1.0                           add  notecategories own ret",
        "PUT    app/note/category/v1.0                           put  notecategories own",
        "GET    app/note/v1.0/page                               page notes own",
        "POST   app/note/v1.0                                    add  notes own",
        "PUT    app/note/v1.0                                    put  notes own",
        "POST   app/note/v1.0/delete                             del  notes own",
        // square: topics, comments, likes, collects, shares, subscriptions
        "GET    app/topic/v1.1/page                              page topics skip=classify mark=likeStatus:praises.itemId count=likeCount:praises.itemId count=commentCount:comments.topicId",
        "GET    app/topic/v1.0                                   one  topics id=topicId mark=likeStatus:praises.itemId mark=collectStatus:collects.marking count=likeCount:praises.itemId count=commentCount:comments.topicId",
        "POST   app/topic/v1.0                                   add  topics auth ret inTime=$now modifyTime=$now view=0",
        "GET    app/topic/v1.0/vote                              add  praises own uniq=itemId itemId=$topicId ref=topicId:topics",
        "GET    app/topic/v1.0/remove                            del  praises own itemId=$topicId",
        "GET    app/comment/v1.0/page                            page comments commentId=0 join=childrens:comments.commentId mark=likeStatus:praises.itemId",
        "POST   app/comment/v1.0                                 add  comments auth thread=commentId",
        "GET    app/comment/v1.0/vote                            add  praises own uniq=itemId itemId=$commentId",
        "GET    app/comment/v1.0/remove                          del  comments own id=commentId",
        "POST   app/sysbannervideo/v1.0/like                     add  praises own uniq=itemId itemId=$id ref=itemId:videos",
        "GET    app/userpraise/v1.0/page                         page praises own",
        "POST   app/userpraise/v1.0/remove                       del  praises own",
        "POST   app/usercollect/v1.0                             add  collects own uniq=marking,type ref=marking",
        "POST   app/usercollect/v1.0/remove                      del  collects own",
        "GET    app/usercollect/v1.1/page                        page collects own",
        "GET    app/userarchivesbrowserecord/v1.0/page           page browses own",
        "GET    app/video/v1.0/playRecord                        add  playrecords own ref=videoId:videos",
        "GET    app/userVideo/v1.1                               page playrecords own",
        "POST   app/usersharingrecord/v1.0                       add  shares auth",
        "POST   app/usertags/v1.0                                add  usertags own uniq=tagId ref=tagId:labels",
        "POST   app/usertags/v1.0/delete                         del  usertags own",
        "GET    app/usertags/v1.0/page                           page usertags own",
        "POST   app/reportsharebind                              add  reportshares auth ret ref=reportId:records",
        "GET    app/reportsharebind/list                         list reportshares auth userId=$me",
        "GET    app/reportsharebind/{userId}                     any  reportshares auth userId=$me",
        "DELETE app/reportsharebind                              del  reportshares auth userId=$me",
        // expert consultations and replies, messages
        "POST   app/expertconsult/v1.0                           submit expertconsults own ref=doctorId:doctors",
        "GET    app/expertconsult/v1.0/page                      page   expertconsults own",
        "GET    app/expertconsult/v1.1/{id}                      one    expertconsults own join=expertReplyVOList:expertreplies.consultId",
        "POST   app/expertreply/v1.0                             add    expertreplies own ret dec=consultNumber:expertconsults.consultId",
        "GET    app/messageNotification/v1.0/page                list   messages own",
        "GET    app/messageNotification/v1.0                     one    messages own set=readStatus:1",
        "GET    app/messageNotification/v1.0/unreadNumber        count  messages own readStatus=0",
        // orders (created unpaid; billing is not rebuilt)
        "GET    app/userorder/v1.0/page                          page orders own",
        "GET    app/userorder/v1.0/getPayStatus                  one  orders own",
        "GET    app/userorder/v1.0/{id}                          one  orders own",
        "PUT    app/userorder                                    put  orders own",
        "POST   app/userorder/v1.0/delete                        del  orders own",
        "POST   app/userorder/v1.0/pay                           pay  records own id=recordId",
        "POST   app/combo/v1.0/buy                               buy  orders auth",
        "POST   app/course/v1.1/buy                              buy  orders auth",
        "GET    app/unifideOrderResult/v1.2/getUnifideOrderResult wxpay orders own id=orderId",
        "POST   app/pay/v1.0/alipay                              alipay orders own id=orderId",
        "POST   app/redeemrecord                                 redeem redeems own auth",
        "GET    app/redeemrecord/list                            list  redeems own",
        "POST   app/invitation                                   add   invitations own",
        "POST   app/userdetectionsurplus                         add   surplus own",
        "GET    app/userdetectionsurplus/getAllAvailableNumber   count redeems own as=num",
        "POST   app/buryingpoint                                 add   events",
        "POST   app/clicks/v1.0                                  add   clicks",
        // assessments: each submission is a health record (collection records, field kind)
        "POST   app/bodyPostureDetection/v2.0                    submit records own kind=posture",
        "GET    app/posture/v1.0/page                            page   records own kind=posture",
        "GET    app/posture/v1.0/healthRecords                   page   records own kind=posture",
        "GET    app/posture/single                               one    records own id=recordId",
        "POST   app/posture/v1.0/update                          put    records own kind=posture",
        "POST   app/posture/v1.0/pay                             pay    records own id=recordId",
        "POST   app/bodyPostureDetection/v1.0/delete             del    records own kind=posture",
        "GET    app/personalCenterCommon/v1.2/myposture          posture records own kind=posture reportStatus=1",
        "POST   app/movementposture/v2.0                         submit records own kind=movement",
        "GET    app/movementposture/v1.0/page                    page   records own kind=movement",
        "GET    app/movementposture/v1.0/healthRecords           page   records own kind=movement",
        "POST   app/movementposture/v1.0/pay                     pay    records own id=recordId",
        "POST   app/movementposture/v1.0/delete                  del    records own kind=movement",
        "POST   app/bodydevelopmenttestinfo/v2.0                 submit records own kind=development",
        "GET    app/bodydevelopmenttestinfo/v1.0/healthRecords   page   records own kind=development",
        "POST   app/bodydevelopmenttestinfo/v1.0/delete          del    records own kind=development",
        "GET    app/personalCenterCommon/v1.1/getDevelopmentTestInfo one records own kind=development",
        "POST   app/heightdetection/v2.0                         submit records own kind=height",
        "GET    app/heightdetection/v1.0/healthRecords           page   records own kind=height",
        "POST   app/heightdetection/v1.0/delete                  del    records own kind=height",
        "POST   app/weightdetection/v2.0                         submit records own kind=weight",
        "GET    app/weightdetection/v1.0/healthRecords           page   records own kind=weight",
        "POST   app/weightdetection/v1.0/detele                  del    records own kind=weight",
        "POST   app/vision/v2.0                                  submit records own kind=vision",
        "GET    app/vision/v1.0/page                             page   records own kind=vision",
        "GET    app/vision/v1.0/healthRecords                    page   records own kind=vision",
        "POST   app/vision/v1.0/delete                           del    records own kind=vision",
        "GET    app/personalCenterCommon/v1.0/myvision           one    records own kind=vision",
        "POST   app/sporttestview/v2.0/updateTestModelData       submit records own kind=sporttest",
        "GET    app/sporttestview/v1.0/healthRecords             page   records own kind=sporttest",
        "GET    app/sporttestview/v1.0/deleteTestViewByTestId    del    records own kind=sporttest id=testId",
        "GET    app/sporttestview/v1.0/getTestViewByTestIdList   list   records own kind=sporttest skip=startBarNumber,endBarNumber",
        "GET    app/personalCenterCommon/v1.1/sporttest          one    records own kind=sporttest",
        "POST   app/healthquestionnaire/v1.0                     submit records own kind=healthquestionnaire",
        "GET    app/healthquestionnaire/v1.0/healthRecords       page   records own kind=healthquestionnaire",
        "POST   app/healthquestionnaire/delete                   del    records own kind=healthquestionnaire id=ids",
        "POST   app/cmsconsult/v2.0                              submit records own kind=consult",
        "GET    app/cmsconsult/v1.0/healthRecords                page   records own kind=consult",
        "POST   app/cmsconsult/v1.0/delete                       del    records own kind=consult",
        "GET    app/activity/v1.0/healthRecords                  page   records own module=17",
        "POST   app/questionnaireitemreport/v3.0                 submit records own kind=nutrition",
        "GET    app/questionnaireitemreport/v1.0/healthRecords   page   records own kind=nutrition",
        "POST   app/questionnaireitemreport/delete               del    records own kind=nutrition id=ids",
        "GET    app/personalCenterCommon/recently/getNutrition   one    records own kind=nutrition",
        "POST   app/functiondetection/v2.0                       submit records own kind=function",
        "GET    app/functiondetection/v1.0/healthRecords         page   records own kind=function",
        "POST   app/functiondetection/v1.0/detele                del    records own kind=function id=ids",
        "GET    app/personalCenterCommon/v1.2/myfunction         one    records own kind=function",
        "POST   app/fingernaildetect                             submit records own kind=nail",
        "DELETE app/fingernaildetect                             del    records own kind=nail",
        "GET    app/fingernaildetect/v1.0/healthRecords          page   records own kind=nail",
        "GET    app/healthRecords/v1.0/page                      page   records own",
        "GET    app/healthRecords/v1.0/menu                      menu   records own",
        // uploads (multipart), served back under upload/<name>
        "POST   app/oss/v1.0/upload                              upload uploads",
        "POST   app/oss/v1.1/uploadPosturePhoto                  upload uploads",
    };
}
